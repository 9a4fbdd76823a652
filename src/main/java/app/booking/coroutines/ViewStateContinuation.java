/*
 * Keeps a view model and a coroutine scope alive across a suspension in
 * BookingsStateCollector.emit. invokeSuspend puts the resumed value in this$1 and returns whatever
 * emit gives when called again with null and this object.
 */
package app.booking.coroutines;

import com.brisaza.bookings.viewmodel.BookingsViewModel;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

/**
 * Saved state for resuming BookingsStateCollector.emit.
 */
public final class ViewStateContinuation extends ContinuationImpl {
    public BookingsViewModel result;
    public CoroutineScope L$1;
    public final BookingsStateCollector this$0;
    public Object this$1;
    public int this$2;

    public ViewStateContinuation(BookingsStateCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.this$1 = obj;
        // this$2 acts as the label here; for example, 3 becomes Integer.MIN_VALUE + 3.
        this.this$2 |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
