/*
 * Suspend lambda that asks ComposeCoroutineUtils.launchDeferredCoroutine to start an
 * AwaitReadyCoroutine over the sheet state in the captured scope. It then sets the inner mutable
 * state held by currentParentController to false. invoke creates a fresh instance through create
 * and runs its body once with Unit; the body never suspends.
 */
package app.ledger.ui6;

import app.di2.ComposeCoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetLoadingCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope entry5;
    /**
     * Holds another MutableState as its value. invokeSuspend writes to that inner state, not to
     * this one, and a value that is not a MutableState makes the cast throw.
     */
    public final androidx.compose.runtime.MutableState currentParentController;
    public final androidx.compose.material.ModalBottomSheetState entry2;

    public ResetLoadingCoroutine2(androidx.compose.material.ModalBottomSheetState entry2, androidx.compose.runtime.MutableState currentParentController, Continuation completion, CoroutineScope entry5) {
        super(2, completion);
        this.entry5 = entry5;
        this.currentParentController = currentParentController;
        this.entry2 = entry2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        androidx.compose.runtime.MutableState parentController = this.currentParentController;
        return new ResetLoadingCoroutine2(this.entry2, parentController, completion, this.entry5);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ResetLoadingCoroutine2 coroutine = (ResetLoadingCoroutine2) this.create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(result);
        // The launch is requested first and the flag is cleared right after, in the same call,
        // with no wait in between.
        ComposeCoroutineUtils.launchDeferredCoroutine(entry5, null, null, new AwaitReadyCoroutine(entry2), 3);
        ((androidx.compose.runtime.MutableState) this.currentParentController.getValue()).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
