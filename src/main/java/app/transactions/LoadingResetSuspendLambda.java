/*
 * A suspend lambda of two arguments that launches
 * ConditionalLoadCoroutineKt.conditionalLoadCoroutine, built from the captured sheet state, in the
 * captured scope, and then sets the captured MutableState to false. It never suspends itself;
 * invoke ignores its first argument apart from a cast and runs a fresh copy that create makes with
 * the new continuation.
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

public final class LoadingResetSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final MutableState stateFlow;
    public final ModalBottomSheetState repository;

    /**
     * Parameters arrive as sheet state, MutableState, continuation and scope, while the fields are
     * declared in a different order; create passes them back in the constructor's order.
     */
    public LoadingResetSuspendLambda(ModalBottomSheetState driverRepository, MutableState flow, Continuation continuation, CoroutineScope scope) {
        super(2, continuation);
        this.scope = scope;
        this.stateFlow = flow;
        this.repository = driverRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CoroutineScope scope = this.scope;
        MutableState flow = this.stateFlow;
        return new LoadingResetSuspendLambda(this.repository, flow, continuation, scope);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LoadingResetSuspendLambda)this.create(((CoroutineScope)value), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(result);
        Function2 loadCoroutine = ConditionalLoadCoroutineKt.conditionalLoadCoroutine(this.repository);
        ComposeCoroutineUtils.launch(this.scope, null, null, loadCoroutine, 3);
        // Runs right after the launch call returns, without waiting for the launched coroutine to
        // finish.
        this.stateFlow.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
