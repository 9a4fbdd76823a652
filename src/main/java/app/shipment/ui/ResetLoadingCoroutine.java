/*
 * Coroutine body that reads the captured Awaitable's sheet state, launches an AwaitReadyCoroutine
 * over it in the captured scope, and sets the loading state to false without waiting for that
 * coroutine. It matches ClearLoadingCoroutine, except that it hands over getSheetState() rather
 * than the Awaitable itself.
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

public final class ResetLoadingCoroutine extends SuspendLambda implements Function2 {
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final Awaitable repository;

    public ResetLoadingCoroutine(Awaitable repository, MutableState loadingState, Continuation continuation, CoroutineScope scope) {
        super(2, continuation);
        this.scope = scope;
        this.loadingState = loadingState;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh copy tied to completion; value is ignored and the captured scope
        // is reused.
        MutableState state = this.loadingState;
        return new ResetLoadingCoroutine(this.repository, state, completion, this.scope);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResetLoadingCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(result);
        // getSheetState() is called when this body runs, before the launch, not inside the
        // launched coroutine.
        CoroutineScope coroutineScope = this.scope;
        // Starts the awaiting work without waiting for it, then clears the flag.
        ComposeCoroutineUtils.launchDeferredCoroutine(coroutineScope, null, null, new AwaitReadyCoroutine(this.repository.getSheetState()), 3);
        this.loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
