/*
 * A two-argument suspend lambda that, when run, yields the Boolean it was built with. invoke binds
 * a fresh copy to the given continuation and runs its body once; the body checks the resume value
 * with throwOnFailure before returning the stored value.
 */
package app.ledger2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.di2.ComposeCoroutineUtils;

public final class ConstantBooleanLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Boolean $value;

    public ConstantBooleanLambda(Boolean bool, Continuation continuation) {
        super(2, continuation);
        this.$value = bool;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance carrying the same Boolean, so one instance can be started
        // more than once.
        return new ConstantBooleanLambda(this.$value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConstantBooleanLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeCoroutineUtils.throwOnFailure(obj);
        // The value is returned as stored, so a null Boolean passed to the constructor comes back
        // as null.
        return this.$value;
    }
}
