/*
 * A suspend lambda that, when run, starts a ConditionWaiter built from the Awaitable in the
 * captured scope, then sets the captured MutableState to false and returns Unit. invoke binds a
 * fresh copy to the given continuation and runs it at once.
 */
package app.supplier.detail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.di2.ComposeCoroutineUtils;
import app.adda.compose.ConditionWaiter;
import app.ui.Awaitable;

public final class NotifyFailureTask3 extends SuspendLambda implements Function2 {
    public final CoroutineScope $scope;
    public final androidx.compose.runtime.MutableState $stateHolder;
    public final Awaitable $repository;

    public NotifyFailureTask3(Awaitable awaitable, androidx.compose.runtime.MutableState mutableState, Continuation continuation, CoroutineScope coroutineScope) {
        super(2, continuation);
        this.$scope = coroutineScope;
        this.$stateHolder = mutableState;
        this.$repository = awaitable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same state holder, so every run writes to the same MutableState.
        androidx.compose.runtime.MutableState mutableState = this.$stateHolder;
        return new NotifyFailureTask3(this.$repository, mutableState, continuation, this.$scope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotifyFailureTask3 notifyFailureTask3 = (NotifyFailureTask3) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        notifyFailureTask3.invokeSuspend(unit);
        // The body's result is discarded; it always ends with Unit.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeCoroutineUtils.throwOnFailure(obj);
        ConditionWaiter notifySuccessTask3 = new ConditionWaiter(this.$repository);
        // Launched into the captured scope, not the scope passed to invoke, so its lifetime
        // follows that scope.
        ComposeCoroutineUtils.launchDeferredCoroutine(this.$scope, null, null, notifySuccessTask3, 3);
        // Set right after launching, without waiting for the launched work, so observers may see
        // false while that work is still running.
        this.$stateHolder.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
