/*
 * Runs once as a two-argument suspend block over a captured scope, a loading flag and a
 * repository. invoke builds a fresh instance through create, runs invokeSuspend, and returns Unit
 * whatever invokeSuspend yields. The work it starts is a SettlementStateLambda over the
 * repository. That work is launched into the captured scope, not into the scope passed to invoke.
 */
package app.ledger.ui4;

import app.di2.ComposeCoroutineUtils;
import app.ui.Awaitable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutinescope.CoroutineScope;
import core.Unit;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import state.MutableState;

// Launches the settlement state work in the captured scope, then clears the loading flag.
public final class LoadingStateCoroutine extends SuspendLambda implements Function2 {
    public final CoroutineScope $scope;
    public final MutableState $loadingState;
    public final Awaitable $repository;

    public LoadingStateCoroutine(Awaitable repository, MutableState mutableState, Continuation continuation, CoroutineScope coroutineScope) {
        super(2, continuation);
        this.$scope = coroutineScope;
        this.$loadingState = mutableState;
        this.$repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Arguments are passed in constructor order (repository, state, continuation, scope),
        // which differs from the field order.
        return new LoadingStateCoroutine(this.$repository, this.$loadingState, completion, this.$scope);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        LoadingStateCoroutine loadingStateCoroutine = (LoadingStateCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadingStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(obj);
        SettlementStateLambda settlementStateLambda = new SettlementStateLambda(this.$repository, null);
        // The launched block's result is not awaited here; the flag below changes as soon as this
        // call returns.
        ComposeCoroutineUtils.launchDeferredCoroutine(this.$scope, null, null, settlementStateLambda, 3);
        // Readers of the state see false from this point on, even if the settlement work is still
        // running.
        this.$loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
