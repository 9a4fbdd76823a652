/*
 * A coroutine body that starts an AwaitReadyCoroutine around the sheet state in the stored scope
 * and then sets the shared loading flag to false. Each invoke creates a new instance holding the
 * same three references and runs it synchronously, returning Unit.
 */
package app.adda.compose;

import app.di2.ComposeCoroutineUtils;
import functions.Function2;
import androidx.compose.material.ModalBottomSheetState;
import kotlin.coroutines.Continuation;
import zm.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class LoadDataCoroutine extends SuspendLambda implements Function2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState<Boolean> loadingState;
    public final ModalBottomSheetState store;

    /**
     * The argument order (sheet state, flag, continuation, scope) differs from the field order.
     * create relies on this exact order, so keep the two in step.
     */
    public LoadDataCoroutine(ModalBottomSheetState store, androidx.compose.runtime.MutableState<Boolean> loadingState, Continuation continuation, kotlinx.coroutines.CoroutineScope scope) {
        super(2, continuation);
        this.scope = scope;
        this.loadingState = loadingState;
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDataCoroutine(store, loadingState, continuation, scope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadDataCoroutine coroutine = (LoadDataCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure sees the resume value before anything is launched or written.
        ComposeCoroutineUtils.throwOnFailure(obj);
        AwaitReadyCoroutine scope2 = new AwaitReadyCoroutine(store);
        ComposeCoroutineUtils.launchDeferredCoroutine(this.scope, null, null, scope2, 3);
        // This runs as soon as the launch call returns. Nothing in this method waits for
        // AwaitReadyCoroutine to finish.
        loadingState.setValue(false);
        return Unit.INSTANCE;
    }
}
