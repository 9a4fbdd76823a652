/*
 * Suspend block run when a transaction is saved. It starts a SheetSettleCoroutine on the captured
 * bottom sheet state as a separate job and then clears the fragment's showDialog flag. create
 * copies the scope, fragment and sheet into a fresh instance with the new completion, and invoke
 * runs that instance with Unit, so each start works on its own copy.
 */
package app.ledger.createtransaction;

import com.brisaza.ledgercommon.createtransaction.view.main.CreateTransactionFragment;
import app.di2.ComposeCoroutineUtils;
import androidx.compose.material.ModalBottomSheetState;
import kotlinx.coroutines.CoroutineScope;

public final class SaveTransactionCoroutine extends zm.i_2 implements gn.e_2 {
    public final CoroutineScope scope;
    public final CreateTransactionFragment fragment;
    public final ModalBottomSheetState sheetState;

    public SaveTransactionCoroutine(CoroutineScope scope, CreateTransactionFragment fragment, ModalBottomSheetState sheetState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.fragment = fragment;
        this.sheetState = sheetState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SaveTransactionCoroutine(this.scope, this.fragment, this.sheetState, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SaveTransactionCoroutine) create((CoroutineScope) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so neither the sheet job nor the flag change
        // happens.
        ComposeCoroutineUtils.throwOnFailure(result);
        ComposeCoroutineUtils.launch(this.scope, null, null, new SheetSettleCoroutine(this.sheetState, null), 3);
        // Runs as soon as the launch is queued, without waiting for the sheet job. The dialog flag
        // therefore goes false while the sheet may still be moving.
        this.fragment.showDialog.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
