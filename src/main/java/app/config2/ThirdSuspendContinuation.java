package app.config2;

import kotlin.coroutines.Continuation;
import zm.ContinuationImpl;

/**
 * Suspension state for PagingRepository.load. I$0 keeps an int local alive across the
 * suspension.
 */
public final class ThirdSuspendContinuation extends ContinuationImpl {
    public PagingRepository source;
    public int I$0;
    public Object result;
    public int label;
    public final PagingRepository owner;

    public ThirdSuspendContinuation(PagingRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit on the label tells load it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
