/*
 * Launches a ClearFlagCoroutine that receives the captured Awaitable and loading state into the
 * captured scope. Unlike the clear-after coroutines, it does not write the loading flag itself;
 * the state object is passed on to the launched body. create rebinds the captured values to a new
 * continuation, and invoke runs that copy once with Unit.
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

public final class StartLoadingCoroutine extends SuspendLambda implements Function2 {
    public final CoroutineScope scope;
    public final Awaitable repository;
    public final MutableState loadingState;

    public StartLoadingCoroutine(Awaitable awaitable, MutableState mutableState, Continuation continuation, CoroutineScope coroutineScope) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.repository = awaitable;
        this.loadingState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartLoadingCoroutine(repository, loadingState, continuation, scope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartLoadingCoroutine startLoadingCoroutine = (StartLoadingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startLoadingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(obj);
        MutableState mutableState = loadingState;
        Awaitable awaitable = repository;
        // Built with a null continuation because it is a body handed to the launch helper, not a
        // coroutine resumed from here.
        ClearFlagCoroutine a = new ClearFlagCoroutine(awaitable, mutableState, null);
        CoroutineScope coroutineScope = scope;
        ComposeCoroutineUtils.launchDeferredCoroutine(coroutineScope, null, null, a, 3);
        return Unit.INSTANCE;
    }
}
