package app.flow2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import functions.ValueCallback;

/**
 * Resume state for invalidateUser. On resume it stores the result, marks itself as resuming and
 * calls back into the owner with itself.
 */
public final class ConsumeContinuation extends ContinuationImpl {

    public ValueCallback callback;
    public Object result;
    public int stateBits;
    public final AuthPreferenceStore owner;

    public ConsumeContinuation(AuthPreferenceStore authPreferenceStore, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = authPreferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that the call resumes from this continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.invalidateUser(null, this);
    }
}
