/*
 * Coroutine body that, when run, launches a DelayedFlagCoroutine in the captured scope with three
 * Awaitables and the loading state, then returns at once. Unlike the other loading coroutines
 * here, it never writes the loading state itself; it only passes the state object to the launched
 * coroutine.
 */
package app.shipment.ui;

import androidx.compose.runtime.MutableState;
import app.di2.ComposeCoroutineUtils;
import app.ui.Awaitable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchRefreshCoroutine extends SuspendLambda implements Function2 {
    public final CoroutineScope scope;
    public final Awaitable repositoryA;
    public final Awaitable repositoryB;
    public final Awaitable repositoryC;
    public final MutableState loadingState;

    public LaunchRefreshCoroutine(CoroutineScope scope, Awaitable repositoryA, Awaitable repositoryB, Awaitable repositoryC, MutableState loadingState, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.repositoryA = repositoryA;
        this.repositoryB = repositoryB;
        this.repositoryC = repositoryC;
        this.loadingState = loadingState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Ignores value and copies all five captured fields into a fresh instance bound to
        // completion, so every invoke runs its own copy.
        return new LaunchRefreshCoroutine(this.scope, this.repositoryA, this.repositoryB, this.repositoryC, this.loadingState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or these casts throw
        // ClassCastException.
        return ((LaunchRefreshCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(result);
        // The three Awaitables are passed in the order A, B, C; swapping them changes which one
        // DelayedFlagCoroutine sees in each position.
        ComposeCoroutineUtils.launchDeferredCoroutine(this.scope, null, null, new DelayedFlagCoroutine(this.repositoryA, this.repositoryB, this.repositoryC, this.loadingState), 3);
        return Unit.INSTANCE;
    }
}
