/*
 * Launches an AwaitReadyCoroutine2 over the sheet state taken from the captured Awaitable into the
 * captured scope, then writes false into the captured loading flag. create rebinds the captured
 * values to a new continuation and invoke runs that copy once with Unit; no step here suspends.
 */
package app.adda.compose;

import app.di2.ComposeCoroutineUtils;
import app.ui.Awaitable;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RefreshThenClearCoroutine extends SuspendLambda implements Function2 {
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final Awaitable repository;

    public RefreshThenClearCoroutine(Awaitable awaitable, MutableState mutableState, Continuation continuation, CoroutineScope coroutineScope) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.loadingState = mutableState;
        this.repository = awaitable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = loadingState;
        return new RefreshThenClearCoroutine(repository, mutableState, continuation, scope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshThenClearCoroutine refreshThenClearCoroutine = (RefreshThenClearCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshThenClearCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(obj);
        // Unlike ClearAfterLoadCoroutine, the launched body receives the result of getSheetState,
        // read once at this point, rather than the Awaitable itself.
        AwaitReadyCoroutine2 a = new AwaitReadyCoroutine2(repository.getSheetState());
        ComposeCoroutineUtils.launchDeferredCoroutine(scope, null, null, a, 3);
        // Cleared as soon as the launch call returns.
        loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
