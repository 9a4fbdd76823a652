/*
 * A suspend lambda that, when run, starts a child coroutine in the captured scope running a
 * ParcelableRecordFour built from the Awaitable and the MutableState, then returns Unit without
 * waiting for it. invoke binds a fresh copy to the given continuation and runs the body
 * immediately.
 */
package app.supplier.detail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.di2.ComposeCoroutineUtils;
import app.ui.Awaitable;

public final class LaunchTransactionsLambda extends SuspendLambda implements Function2 {
    public final CoroutineScope $scope;
    public final Awaitable $repository;
    public final androidx.compose.runtime.MutableState $stateHolder;

    /**
     * The scope is the last constructor parameter though it is the first field, and create keeps
     * that parameter order.
     */
    public LaunchTransactionsLambda(Awaitable awaitable, androidx.compose.runtime.MutableState mutableState, Continuation continuation, CoroutineScope coroutineScope) {
        super(2, continuation);
        this.$scope = coroutineScope;
        this.$repository = awaitable;
        this.$stateHolder = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the captured scope, repository and state, so each run launches into the
        // same scope.
        return new LaunchTransactionsLambda(this.$repository, this.$stateHolder, continuation, this.$scope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchTransactionsLambda launchTransactionsLambda = (LaunchTransactionsLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchTransactionsLambda.invokeSuspend(unit);
        // The body's result is ignored; it always ends with Unit once the launch call returns.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeCoroutineUtils.throwOnFailure(obj);
        ParcelableRecordFour parcelableRecordFour = new ParcelableRecordFour(this.$repository, this.$stateHolder, null);
        // Launches into $scope, not the scope passed to invoke, so the child's lifetime follows
        // the captured scope; the body returns right after launching.
        ComposeCoroutineUtils.launchDeferredCoroutine(this.$scope, null, null, parcelableRecordFour, 3);
        return Unit.INSTANCE;
    }
}
