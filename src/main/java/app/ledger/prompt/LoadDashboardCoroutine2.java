package app.ledger.prompt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.MutableState;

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
 * Launches a LoadDashboardCoroutine with the repository, both states and the view model, and
 * returns without waiting for it.
 */
public final class LoadDashboardCoroutine2 extends SuspendLambda implements Function2 {

    public final CoroutineScope coroutineScope;
    public final ModalBottomSheetState ledgerRepository;
    public final MutableState firstState;
    public final MutableState secondState;
    public final LedgerDashboardViewModel viewModel;

    public LoadDashboardCoroutine2(CoroutineScope coroutineScope, ModalBottomSheetState ledgerRepository,
                            MutableState state1, MutableState state2,
                            LedgerDashboardViewModel viewModel, Continuation completion) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, completion);
        this.coroutineScope = coroutineScope;
        this.ledgerRepository = ledgerRepository;
        this.firstState = state1;
        this.secondState = state2;
        this.viewModel = viewModel;
    }

    @NonNull
    public final Continuation create(
            @Nullable Object observableManager,
            @NonNull Continuation continuation2
    ) {
        // Each start gets a new instance carrying the same captured values and the new
        // continuation.
        return new LoadDashboardCoroutine2(this.coroutineScope, this.ledgerRepository, this.firstState, this.secondState, this.viewModel, continuation2);
    }

    public final Object invoke(
            Object obj,
            Object obj2
    ) {
        return ((LoadDashboardCoroutine2) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final
    Object invokeSuspend(@NonNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before anything is launched.
        ComposeCoroutineUtils.throwOnFailure(result);
        LoadDashboardCoroutine event = new LoadDashboardCoroutine(ledgerRepository, firstState, secondState,
                viewModel, null);
        // This body never returns the suspended marker, so it finishes in one pass; all further
        // work runs in the launched task.
        ComposeCoroutineUtils.launchDeferredCoroutine$default(coroutineScope, null, null, event, 3);
        return Unit.INSTANCE;
    }
}
