/*
 * A suspend lambda of two arguments. When run, it launches, in the captured scope, a coroutine
 * that SetFlagFalseCoroutineKt.setFlagFalseCoroutine builds from the captured sheet state and
 * MutableState, and then finishes with Unit without suspending itself. create ignores its first
 * argument, so invoke only casts that argument and runs a fresh copy built with the new
 * continuation.
 */
package app.transactions;

import app.di2.ComposeCoroutineUtils;
import androidx.compose.material.ModalBottomSheetState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class DriverSyncSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final ModalBottomSheetState repository;
    public final MutableState stateFlow;

    public DriverSyncSuspendLambda(ModalBottomSheetState driverRepository, MutableState stateFlow, Continuation continuation, CoroutineScope scope) {
        super(2, continuation);
        this.scope = scope;
        this.repository = driverRepository;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new instance shares the same captured objects rather than copies of them.
        return new DriverSyncSuspendLambda(this.repository, this.stateFlow, continuation, this.scope);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DriverSyncSuspendLambda)this.create(((CoroutineScope)value), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(result);
        MutableState flow = this.stateFlow;
        ModalBottomSheetState repo = this.repository;
        Function2 syncCoroutine = SetFlagFalseCoroutineKt.setFlagFalseCoroutine(repo, flow);
        // The launched coroutine is not awaited; this lambda returns Unit straight after the
        // launch call.
        ComposeCoroutineUtils.launch(this.scope, null, null, syncCoroutine, 3);
        return Unit.INSTANCE;
    }
}
