/*
 * Coroutine body that starts a DelayedSequenceCoroutine carrying the action and completion
 * callbacks in the captured scope, then returns at once without waiting for it. create rebuilds
 * the lambda with the same scope and callbacks for each start, and invoke runs the new instance
 * with Unit.
 */
package app.ui5;

import app.di2.ComposeCoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchScopedJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final gn.a_2 $action;
    public final gn.a_2 $onComplete;

    public LaunchScopedJob(CoroutineScope coroutineScope, gn.a_2 clickCallback, gn.a_2 clickCallback2, Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.$action = clickCallback;
        this.$onComplete = clickCallback2;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        gn.a_2 clickCallback = this.$action;
        gn.a_2 clickCallback2 = this.$onComplete;
        return new LaunchScopedJob(this.scope, clickCallback, clickCallback2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchScopedJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value, so nothing is launched in that case.
        ComposeCoroutineUtils.throwOnFailure(obj);
        gn.a_2 clickCallback = this.$action;
        gn.a_2 clickCallback2 = this.$onComplete;
        // Both callbacks are handed over unchanged, and in the same order: action first, then
        // completion.
        DelayedSequenceCoroutine delayedSequenceCoroutine = new DelayedSequenceCoroutine(clickCallback, clickCallback2);
        // The new work goes to this.scope, not to this body, and the body returns Unit right after
        // the call. The null arguments and 3 are passed to launchDeferredCoroutine as they are.
        ComposeCoroutineUtils.launchDeferredCoroutine(this.scope, null, null, delayedSequenceCoroutine, 3);
        return Unit.INSTANCE;
    }
}
