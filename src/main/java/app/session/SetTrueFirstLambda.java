/*
 * Coroutine body that hands Boolean.TRUE to a stored callback. invoke builds a fresh instance
 * bound to the given continuation through create, runs invokeSuspend on it at once with Unit, and
 * returns Unit; the body never suspends.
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

public final class SetTrueFirstLambda extends SuspendLambda implements Function2 {
    public final ValueCallback callback;

    public SetTrueFirstLambda(ValueCallback callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the callback moves to the copy, so each invoke works
        // on its own instance.
        return new SetTrueFirstLambda(this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetTrueFirstLambda lambda = (SetTrueFirstLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(result);
        // Runs once throwOnFailure returns normally for the incoming result.
        this.callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
