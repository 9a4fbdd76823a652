/*
 * Coroutine body that delivers Boolean.FALSE to a stored callback. invoke makes a new instance
 * through create for the given continuation, runs its invokeSuspend immediately with Unit, and
 * returns Unit; nothing in the body suspends.
 */
package app.session;

import app.di2.ComposeCoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;
import functions.ValueCallback;
import kotlin.Unit;

public final class SetFalseThirdLambda extends SuspendLambda implements Function2 {
    public final ValueCallback callback;

    public SetFalseThirdLambda(ValueCallback callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only the callback is copied; the value argument plays no part, so every invoke gets its
        // own instance.
        return new SetFalseThirdLambda(this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetFalseThirdLambda lambda = (SetFalseThirdLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(result);
        // Called once throwOnFailure returns normally for the incoming result.
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
