package app.ledger.createtransaction;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.di2.ComposeCoroutineUtils;

/**
 * Same single-step shape as SaveTransactionCoroutine: it launches ReadyCheckSuspend without
 * awaiting it, then clears a flag.
 */
public final class ClearFlagCoroutine extends zm.i_2 implements gn.e_2 {
    public final CoroutineScope scope;
    public final MutableState state;
    public final ModalBottomSheetState sheetState;

    public ClearFlagCoroutine(ModalBottomSheetState sheetState, MutableState state, kotlin.coroutines.Continuation completion, CoroutineScope scope) {
        super(2, completion);
        this.scope = scope;
        this.state = state;
        this.sheetState = sheetState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ClearFlagCoroutine(this.sheetState, this.state, completion, this.scope);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ClearFlagCoroutine) create((CoroutineScope) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons stringArray = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before anything is launched or the flag changes.
        ComposeCoroutineUtils.throwOnFailure(result);
        ComposeCoroutineUtils.launch(this.scope, null, null, new ReadyCheckSuspend(this.sheetState, null), 3);
        // Here state itself is the flag. RefreshCoroutine and SyncCoroutine instead reach one
        // level deeper.
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
