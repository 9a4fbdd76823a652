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
 * Starts a ReadyWaitTaskD in the captured scope, then clears the loading flag without waiting for
 * it.
 */
public final class SyncLedgerCoroutine extends SuspendLambda implements Function2 {

    public final CoroutineScope coroutineScope;
    public final MutableState loadingState;
    public final ModalBottomSheetState ledgerRepository;

    public SyncLedgerCoroutine(ModalBottomSheetState ledgerRepository, MutableState mutableState, Continuation continuation2, CoroutineScope coroutineScope) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, continuation2);
        this.coroutineScope = coroutineScope;
        this.loadingState = mutableState;
        this.ledgerRepository = ledgerRepository;
    }


    @NonNull
    @Override
    public final Continuation create(
            @Nullable Object obj,
            @NonNull Continuation continuation2
    ) {
        // Every start gets a fresh instance: captured fields are shared, continuation state is
        // not.
        return new SyncLedgerCoroutine(
                this.ledgerRepository,
                this.loadingState,
                continuation2,
                this.coroutineScope
        );
    }

    @Override
    public final Object invoke(
            Object obj,
            Object obj2
    ) {
        return ((SyncLedgerCoroutine) create(
                (CoroutineScope) obj,
                (Continuation) obj2
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final
    Object invokeSuspend(@NonNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any work starts.
        ComposeCoroutineUtils.throwOnFailure(obj);
        ReadyWaitTaskD additionalLedgerTasksD = new ReadyWaitTaskD(this.ledgerRepository, null);
        CoroutineScope coroutineScope = this.coroutineScope;
        ComposeCoroutineUtils.launchDeferredCoroutine$default(coroutineScope, null,
                null, additionalLedgerTasksD, 3);
        MutableState mutableState = this.loadingState;
        // This body never suspends, so loading reads false while the launched task may still be
        // running.
        mutableState.setValue(false);
        return Unit.INSTANCE;
    }
}
