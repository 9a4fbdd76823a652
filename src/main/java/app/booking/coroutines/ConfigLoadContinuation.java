/*
 * Holds resume state for BookingsStateCollector.handleState. invokeSuspend records the resumed
 * value in request, sets store's sign bit and re-enters handleState with a null argument and this
 * object.
 */
package app.booking.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigLoadContinuation extends ContinuationImpl {
    public ue.a_2 handleUser;
    public Object request;
    public int store;
    public final BookingsStateCollector this$0;

    public ConfigLoadContinuation(BookingsStateCollector bookingsStateCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = bookingsStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.request = obj;
        // For example, a store of 2 becomes Integer.MIN_VALUE + 2.
        this.store |= Integer.MIN_VALUE;
        return this.this$0.handleState(null, this);
    }
}
