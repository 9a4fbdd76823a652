/*
 * Keeps the suspension state of CoreHelper.fetchResponseData between resumes, and re-enters that
 * method when resumed.
 */
package app.config2;

import kotlin.coroutines.Continuation;
import zm.ContinuationImpl;

public final class FirstSuspendContinuation extends ContinuationImpl {
    public CoreHelper source;
    public Object result;
    public int label;
    public final CoreHelper owner;

    public FirstSuspendContinuation(CoreHelper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit marks the label, so fetchResponseData can tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchResponseData(null, this);
    }
}
