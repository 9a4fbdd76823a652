/*
 * Holds resume state for BookingsStateCollector.handleState, including a view model and a ue.a_2
 * value. On resume it stores the value in message, sets the sign bit of result while keeping its
 * low bits, and re-enters handleState with this object.
 */
package app.booking.coroutines;

import com.brisaza.bookings.viewmodel.BookingsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TripLoadContinuation extends ContinuationImpl {
    public ue.a_2 L$1;
    public Object message;
    public int result;
    public BookingsViewModel this$0;
    public final BookingsStateCollector this$1;

    public TripLoadContinuation(BookingsStateCollector bookingsStateCollector, Continuation continuation) {
        super(continuation);
        this.this$1 = bookingsStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.message = obj;
        this.result |= Integer.MIN_VALUE;
        return this.this$1.handleState(null, this);
    }
}
