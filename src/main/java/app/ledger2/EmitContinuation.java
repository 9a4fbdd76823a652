/*
 * Holds the resume state, result and label, for a suspended BookingRepository.emit call, so that
 * resuming re-enters emit with this object as its continuation.
 */
package app.ledger2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ledger.compose.BookingRepository;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BookingRepository this$0;

    public EmitContinuation(BookingRepository bookingRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = bookingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags a resumption; emit is then re-entered with a null
        // value and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
