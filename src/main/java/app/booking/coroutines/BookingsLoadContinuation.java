/*
 * Holds saved state for a suspended call of BookingsViewModel.fetchBookingData. On resume it
 * stores the resumed value in result, marks label and calls fetchBookingData again with this
 * object, returning whatever that call gives.
 */
package app.booking.coroutines;

import com.brisaza.bookings.viewmodel.BookingsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookingsLoadContinuation extends ContinuationImpl {
    public BookingsViewModel L$0;
    public Object result;
    public int label;
    public final BookingsViewModel viewModel;

    public BookingsLoadContinuation(BookingsViewModel bookingsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = bookingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchBookingData(0, 0, null, this);
    }
}
