package app.booking.coroutines;

import com.brisaza.bookings.viewmodel.BookingsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for resuming BookingsViewModel.fetchAndDeliverBookingResult.
 */
public final class BookingsRefreshContinuation extends ContinuationImpl {
    public gn.c_2 $this_requestAndDeliver;
    public Object message;
    public int $label;
    public final BookingsViewModel this$0;

    public BookingsRefreshContinuation(BookingsViewModel bookingsViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = bookingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.message = obj;
        // Sets $label's sign bit, then re-enters fetchAndDeliverBookingResult with zero and null arguments.
        // message carries the resumed value.
        this.$label |= Integer.MIN_VALUE;
        return this.this$0.fetchAndDeliverBookingResult(0, null, 0, null, this);
    }
}
