/*
 * Holds the suspended state of FcmTokenManager.registerToken. When resumed, it stores the outcome
 * in result and calls registerToken again with itself.
 */
package app.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {

    public FcmTokenManager capturedManager;

    public Object result;

    public final FcmTokenManager tokenManager;

    /**
     * Resuming changes only the sign bit; the other bits keep their value.
     */
    public int label;

    public SuspendContinuation(FcmTokenManager fcmTokenManager, Continuation continuation) {
        super(continuation);
        this.tokenManager = fcmTokenManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.tokenManager.registerToken(this);
    }
}
