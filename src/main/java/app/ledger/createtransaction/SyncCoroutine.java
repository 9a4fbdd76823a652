package app.ledger.createtransaction;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.di2.ComposeCoroutineUtils;

/**
 * Launches ConnectionWaitSuspend on scope without awaiting it, then clears a nested flag, all in
 * one step.
 */
public final class SyncCoroutine extends zm.i_2 implements gn.e_2 {
    public final CoroutineScope scope;
    public final MutableState state;
    public final ModalBottomSheetState sheetState;

    public SyncCoroutine(ModalBottomSheetState sheetState, MutableState state, kotlin.coroutines.Continuation completion, CoroutineScope scope) {
        super(2, completion);
        this.scope = scope;
        this.state = state;
        this.sheetState = sheetState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SyncCoroutine(this.sheetState, this.state, completion, this.scope);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SyncCoroutine) create((CoroutineScope) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before launch, so the nested flag keeps its value.
        ComposeCoroutineUtils.throwOnFailure(result);
        // The value held in state must itself be an h1_2, or the cast below throws
        // ClassCastException.
        ComposeCoroutineUtils.launch(this.scope, null, null, new ConnectionWaitSuspend(this.sheetState, null), 3);
        ((MutableState) this.state.getValue()).setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
