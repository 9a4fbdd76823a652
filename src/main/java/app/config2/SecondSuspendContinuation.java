/*
 * Holds the suspension state of CoreHelper.fetchRawData and calls back into it on each resume.
 */
package app.config2;

import kotlin.coroutines.Continuation;
import zm.ContinuationImpl;

public final class SecondSuspendContinuation extends ContinuationImpl {
    public CoreHelper source;
    public Object result;
    public int label;
    public final CoreHelper owner;

    public SecondSuspendContinuation(CoreHelper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit flags the label, so fetchRawData treats this entry as a resume.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchRawData(null, this);
    }
}
