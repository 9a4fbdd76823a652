/*
 * Launches a ConditionWaiter built from the captured Awaitable into the captured scope, then
 * writes false into the captured loading flag. create copies the captured values onto a new
 * continuation, invoke runs that copy once with Unit, and invokeSuspend does all of the work
 * without suspending.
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

public final class ClearAfterLoadCoroutine extends SuspendLambda implements Function2 {
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final Awaitable repository;

    public ClearAfterLoadCoroutine(Awaitable awaitable, MutableState mutableState, Continuation continuation, CoroutineScope coroutineScope) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.loadingState = mutableState;
        this.repository = awaitable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = loadingState;
        return new ClearAfterLoadCoroutine(repository, mutableState, continuation, scope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearAfterLoadCoroutine clearAfterLoadCoroutine = (ClearAfterLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is discarded, and the caller always gets Unit.
        clearAfterLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(obj);
        ConditionWaiter c = new ConditionWaiter(repository);
        ComposeCoroutineUtils.launchDeferredCoroutine(scope, null, null, c, 3);
        // Set right after the launch call returns, within the same non-suspending step.
        loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
