package app.ledger.ui5;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

/**
 * Hands a SettlementSyncTask for start to ok.n_2.s0 in scope, then sets repository to FALSE.
 */
public final class SettlementSyncEffect extends SuspendLambda implements Function2 {
    public final CoroutineScope scope;
    public final MutableState repository;
    public final ModalBottomSheetState start;

    public SettlementSyncEffect(ModalBottomSheetState start, MutableState repository, Continuation continuation, CoroutineScope scope) {
        super(2, continuation);
        this.scope = scope;
        this.repository = repository;
        this.start = start;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState repository = this.repository;
        return new SettlementSyncEffect(this.start, repository, continuation, this.scope);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SettlementSyncEffect settlementSyncEffect = (SettlementSyncEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        settlementSyncEffect.invokeSuspend(unit);
        // invokeSuspend never suspends here, so Unit is returned directly.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons token = CoroutineSingletons.COROUTINE_SUSPENDED;
        ok.n_2.K0(result);
        SettlementSyncTask settlementSyncTask = new SettlementSyncTask(this.start, null);
        ok.n_2.s0(this.scope, null, null, settlementSyncTask, 3);
        // Runs right after the task is handed off, so the value turns FALSE on every run of this
        // effect.
        this.repository.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
