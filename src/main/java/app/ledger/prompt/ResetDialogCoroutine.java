package app.ledger.prompt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel;

import app.di2.ComposeCoroutineUtils;
import androidx.compose.material.ModalBottomSheetState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts a ReadyWaitTaskC in the captured scope, then hides the view model's dialog without
 * waiting for the task.
 */
public final class ResetDialogCoroutine extends SuspendLambda implements Function2 {

    public final CoroutineScope coroutineScope;
    public final LedgerDashboardViewModel viewModel;
    public final ModalBottomSheetState ledgerRepository;

    public ResetDialogCoroutine(CoroutineScope coroutineScope, LedgerDashboardViewModel viewModel,
                                  ModalBottomSheetState ledgerRepository, Continuation completion) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, completion);
        this.coroutineScope = coroutineScope;
        this.viewModel = viewModel;
        this.ledgerRepository = ledgerRepository;
    }


    @NonNull
    public final Continuation create(
            @Nullable Object obj,
            @NonNull Continuation continuation2
    ) {
        // Each start gets a new instance with the same scope, view model and repository.
        return new ResetDialogCoroutine(this.coroutineScope, this.viewModel, this.ledgerRepository, continuation2);
    }

    public final Object invoke(
            Object obj,
            Object obj2
    ) {
        return ((ResetDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final
    Object invokeSuspend(@NonNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before anything is launched.
        ComposeCoroutineUtils.throwOnFailure(obj);
        ReadyWaitTaskC additionalLedgerTasksC = new ReadyWaitTaskC(this.ledgerRepository, null);
        CoroutineScope coroutineScope = this.coroutineScope;
        ComposeCoroutineUtils.launchDeferredCoroutine$default(coroutineScope, null,
                null, additionalLedgerTasksC, 3);
        // This runs straight after the launch, so the dialog closes while the task may still be
        // running.
        viewModel.dialogVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
