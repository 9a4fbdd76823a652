/*
 * Coroutine body that passes Boolean.TRUE to a stored callback. invoke creates a new instance tied
 * to the given continuation, calls invokeSuspend on it straight away with Unit, and returns Unit,
 * so no step of the body suspends.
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

public final class SetTrueSecondLambda extends SuspendLambda implements Function2 {
    public final ValueCallback callback;

    public SetTrueSecondLambda(ValueCallback callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Ignores the value argument and carries only the callback into the copy, keeping each
        // invoke on a separate instance.
        return new SetTrueSecondLambda(this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetTrueSecondLambda lambda = (SetTrueSecondLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(result);
        // Reached once throwOnFailure has returned normally for the incoming result.
        this.callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
