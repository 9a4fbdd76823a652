/*
 * A coroutine body that launches AwaitReadyCoroutine for a ModalBottomSheetState into a stored
 * scope, then writes false to a shared loading flag. invoke creates a new copy with the same sheet
 * state, flag and scope, runs it immediately and returns Unit; no step here suspends.
 */
package app.adda.compose;

import app.di2.ComposeCoroutineUtils;
import functions.Function2;
import androidx.compose.material.ModalBottomSheetState;
import kotlin.coroutines.Continuation;
import zm.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class LoadShipmentStateCoroutine extends SuspendLambda implements Function2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState<Boolean> loadingState;
    public final ModalBottomSheetState store;

    /**
     * The constructor takes sheet state, flag, continuation, scope in that order. create passes
     * its fields back the same way, so reordering here means changing create too.
     */
    public LoadShipmentStateCoroutine(ModalBottomSheetState store, androidx.compose.runtime.MutableState<Boolean> loadingState, Continuation continuation, kotlinx.coroutines.CoroutineScope scope) {
        super(2, continuation);
        this.scope = scope;
        this.loadingState = loadingState;
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadShipmentStateCoroutine(store, loadingState, continuation, scope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadShipmentStateCoroutine coroutine = (LoadShipmentStateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is handed to throwOnFailure first, before the launch or the flag write.
        ComposeCoroutineUtils.throwOnFailure(obj);
        AwaitReadyCoroutine scope2 = new AwaitReadyCoroutine(store);
        ComposeCoroutineUtils.launchDeferredCoroutine(this.scope, null, null, scope2, 3);
        // The loading flag drops to false straight after the launch call returns. Nothing here
        // waits for the launched coroutine.
        loadingState.setValue(false);
        return Unit.INSTANCE;
    }
}
