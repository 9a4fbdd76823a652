/*
 * A suspend lambda that, when run, passes Boolean.FALSE to the stored one-argument callback and
 * completes with Unit. invoke binds a fresh copy to the given continuation and runs the body
 * immediately.
 */
package app.ledger2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.di2.ComposeCoroutineUtils;

public final class NotifyFalseCallbackC extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;

    public NotifyFalseCallbackC(Function1 valueCallback, Continuation continuation) {
        super(2, continuation);
        this.$callback = valueCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyFalseCallbackC(this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotifyFalseCallbackC notifyFalseCallbackC = (NotifyFalseCallbackC) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is ignored and Unit returned, which matches since the body never
        // suspends and always ends with Unit.
        notifyFalseCallbackC.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeCoroutineUtils.throwOnFailure(obj);
        // An exception from the callback propagates out of invokeSuspend to the caller of invoke.
        this.$callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
