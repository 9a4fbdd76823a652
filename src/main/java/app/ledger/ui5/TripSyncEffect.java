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
 * Hands a TripSyncTask built from repository and start to ok.n_2.s0 in scope. Unlike the
 * settlement and client effects, it sets no value afterwards.
 */
public final class TripSyncEffect extends SuspendLambda implements Function2 {
    public final CoroutineScope scope;
    public final ModalBottomSheetState repository;
    public final MutableState start;

    public TripSyncEffect(ModalBottomSheetState repository, MutableState start, Continuation continuation, CoroutineScope scope) {
        super(2, continuation);
        this.scope = scope;
        this.repository = repository;
        this.start = start;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored. The copy reuses the same repository, start and scope.
        return new TripSyncEffect(this.repository, this.start, continuation, this.scope);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TripSyncEffect tripSyncEffect = (TripSyncEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        tripSyncEffect.invokeSuspend(unit);
        // invokeSuspend never suspends here, so Unit is returned directly.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons token = CoroutineSingletons.COROUTINE_SUSPENDED;
        ok.n_2.K0(result);
        MutableState start = this.start;
        ModalBottomSheetState repository = this.repository;
        // Both fields go to the task, so any change to start happens there, not in this effect.
        TripSyncTask tripSyncTask = new TripSyncTask(repository, start, null);
        ok.n_2.s0(this.scope, null, null, tripSyncTask, 3);
        return Unit.INSTANCE;
    }
}
