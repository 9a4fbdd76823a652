package app.ledger.filters;

import app.di2.ComposeCoroutineUtils;
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel;
import androidx.compose.material.ModalBottomSheetState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * This coroutine body launches a sheet-expanding child job and closes the dropdown. It does not
 * wait for the child job.
 */
public final class CreateTransactionLoadingCoroutine extends SuspendLambda implements Function2
{
    public final CoroutineScope viewModelScope;
    public final CreateTransactionViewModel viewModel;
    public final ModalBottomSheetState sheetState;

    public CreateTransactionLoadingCoroutine(final CoroutineScope viewModelScope, final CreateTransactionViewModel viewModel, final ModalBottomSheetState sheetState, final Continuation continuation) {
        super(2, continuation);
        this.viewModelScope = viewModelScope;
        this.viewModel = viewModel;
        this.sheetState = sheetState;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final CreateTransactionViewModel viewModel = this.viewModel;
        final ModalBottomSheetState sheetState = this.sheetState;
        // viewModelScope is taken from this instance. The scope passed to create is not used.
        return new CreateTransactionLoadingCoroutine(viewModelScope, viewModel, sheetState, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Every invoke runs a fresh copy, so repeated calls never share state.
        final CreateTransactionLoadingCoroutine coroutine = (CreateTransactionLoadingCoroutine)this.create((CoroutineScope)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This runs before any launch. If it throws, nothing is launched and isDropdownOpen keeps
        // its old value.
        ComposeCoroutineUtils.throwOnFailure(o);
        final SheetExpandIfHidden sheetExpand = new SheetExpandIfHidden(sheetState);
        ComposeCoroutineUtils.launch(viewModelScope, null, null, sheetExpand, 3);
        // The dropdown flag is set to false right after the launch. This does not wait for the
        // sheet job to finish.
        viewModel.isDropdownOpen.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
