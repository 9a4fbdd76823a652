/*
 * A suspend lambda that, when run, passes Boolean.FALSE to the stored one-argument callback and
 * then completes with Unit. invoke binds a fresh copy to the given continuation and runs the body
 * right away.
 */
package app.ledger2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.di2.ComposeCoroutineUtils;

public final class NotifyFalseCallbackD extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;

    public NotifyFalseCallbackD(Function1 valueCallback, Continuation continuation) {
        super(2, continuation);
        this.$callback = valueCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyFalseCallbackD(this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotifyFalseCallbackD notifyFalseCallbackD = (NotifyFalseCallbackD) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded in favour of Unit; the body never suspends and
        // always ends with Unit.
        notifyFalseCallbackD.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeCoroutineUtils.throwOnFailure(obj);
        // An exception thrown by the callback leaves invokeSuspend and reaches the caller of
        // invoke.
        this.$callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
