/*
 * A coroutine body that launches an AwaitReadyCoroutine for the given ModalBottomSheetState into
 * the stored scope and then clears a shared loading flag. invoke builds a new instance from the
 * same sheet state, flag and scope and runs it straight away. Nothing here suspends, and invoke
 * returns Unit.
 */
package app.adda.compose;

import app.di2.ComposeCoroutineUtils;
import functions.Function2;
import androidx.compose.material.ModalBottomSheetState;
import kotlin.coroutines.Continuation;
import zm.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class LoadAddaStateCoroutine extends SuspendLambda implements Function2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState<Boolean> loadingState;
    public final ModalBottomSheetState store;

    /**
     * Parameters arrive as sheet state, flag, continuation, scope. create must pass them in this
     * order, which differs from the order the fields are declared in.
     */
    public LoadAddaStateCoroutine(ModalBottomSheetState store, androidx.compose.runtime.MutableState<Boolean> loadingState, Continuation continuation, kotlinx.coroutines.CoroutineScope scope) {
        super(2, continuation);
        this.scope = scope;
        this.loadingState = loadingState;
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAddaStateCoroutine(store, loadingState, continuation, scope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadAddaStateCoroutine coroutine = (LoadAddaStateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is passed to throwOnFailure before the launch happens.
        ComposeCoroutineUtils.throwOnFailure(obj);
        AwaitReadyCoroutine scope2 = new AwaitReadyCoroutine(store);
        ComposeCoroutineUtils.launchDeferredCoroutine(this.scope, null, null, scope2, 3);
        // The flag is cleared right after launchDeferredCoroutine returns. Nothing here waits on
        // the launched work first.
        loadingState.setValue(false);
        return Unit.INSTANCE;
    }
}
