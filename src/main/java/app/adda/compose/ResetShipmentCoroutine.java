/*
 * A coroutine body that launches a ConditionWaiter, built around an app.ui.Awaitable over the
 * ModalBottomSheetState, into the stored scope and then clears a shared loading flag. invoke
 * creates a new instance with the same sheet state, flag and scope and runs it at once, returning
 * Unit; nothing here suspends.
 */
package app.adda.compose;

import app.di2.ComposeCoroutineUtils;
import functions.Function2;
import androidx.compose.material.ModalBottomSheetState;
import kotlin.coroutines.Continuation;
import zm.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ResetShipmentCoroutine extends SuspendLambda implements Function2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState<Boolean> loadingState;
    public final ModalBottomSheetState store;

    /**
     * The order (sheet state, flag, continuation, scope) differs from the field order. create
     * passes its fields back in exactly this order.
     */
    public ResetShipmentCoroutine(ModalBottomSheetState store, androidx.compose.runtime.MutableState<Boolean> loadingState, Continuation continuation, kotlinx.coroutines.CoroutineScope scope) {
        super(2, continuation);
        this.scope = scope;
        this.loadingState = loadingState;
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetShipmentCoroutine(store, loadingState, continuation, scope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetShipmentCoroutine coroutine = (ResetShipmentCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value passes through throwOnFailure before the waiter is built.
        ComposeCoroutineUtils.throwOnFailure(obj);
        // The sheet state is wrapped twice: first in Awaitable, then in ConditionWaiter, which is
        // what gets launched.
        ConditionWaiter scope2 = new ConditionWaiter(new app.ui.Awaitable(store));
        ComposeCoroutineUtils.launchDeferredCoroutine(this.scope, null, null, scope2, 3);
        // The flag becomes false as soon as the launch call returns, with nothing here waiting on
        // the waiter.
        loadingState.setValue(false);
        return Unit.INSTANCE;
    }
}
