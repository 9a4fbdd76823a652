package app.ledger.prompt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.MutableState;

import app.di2.ComposeCoroutineUtils;
import androidx.compose.material.ModalBottomSheetState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches a StateResetAfterWaits with both repositories and the loading state; unlike its
 * siblings, this body never touches the loading state itself.
 */
public final class ProcessPendingEntriesCoroutine extends SuspendLambda
        implements Function2 {

    public final CoroutineScope coroutineScope;
    public final ModalBottomSheetState firstRepository;
    public final ModalBottomSheetState secondRepository;
    public final MutableState loadingState;

    public ProcessPendingEntriesCoroutine(CoroutineScope coroutineScope,
                                   ModalBottomSheetState firstRepository,
                                   ModalBottomSheetState secondRepository,
                                   MutableState loadingState,
                                   Continuation completion) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, completion);
        this.coroutineScope = coroutineScope;
        this.firstRepository = firstRepository;
        this.secondRepository = secondRepository;
        this.loadingState = loadingState;
    }


    @NonNull
    @Override
    public final Continuation create(
            @Nullable Object obj,
            @NonNull Continuation continuation2
    ) {
        // Each start gets a new instance with the same scope, repositories and loading state, plus
        // the new continuation.
        return new ProcessPendingEntriesCoroutine(
                this.coroutineScope,
                this.firstRepository,
                this.secondRepository,
                this.loadingState,
                continuation2
        );
    }

    @Override
    public final Object invoke(
            Object obj,
            Object obj2
    ) {
        return ((ProcessPendingEntriesCoroutine) create(
                (CoroutineScope) obj,
                (Continuation) obj2
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final
    Object invokeSuspend(@NonNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before anything is launched.
        ComposeCoroutineUtils.throwOnFailure(obj);
        StateResetAfterWaits additionalLedgerTasksD = new StateResetAfterWaits(
                this.firstRepository,
                this.secondRepository,
                this.loadingState,
                null
        );
        // This body never suspends, so it returns as soon as the task is launched; any loading
        // change happens inside that task.
        ComposeCoroutineUtils.launchDeferredCoroutine$default(
                this.coroutineScope, null,
                null, additionalLedgerTasksD, 3);
        return Unit.INSTANCE;
    }
}
