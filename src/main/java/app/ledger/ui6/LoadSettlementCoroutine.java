/*
 * A Kotlin suspend lambda of two arguments. When run, it hands a new ResetLoadingCoroutine over
 * the captured sheet state and mutable state to ComposeCoroutineUtils.launchDeferredCoroutine in
 * the captured scope. invoke makes a fresh copy through create and runs its body once; the body
 * returns Unit without suspending.
 */
package app.ledger.ui6;

import app.di2.ComposeCoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadSettlementCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope onDone;
    public final androidx.compose.material.ModalBottomSheetState entry2;
    public final androidx.compose.runtime.MutableState entry1;

    public LoadSettlementCoroutine(androidx.compose.material.ModalBottomSheetState entry2, androidx.compose.runtime.MutableState entry1, Continuation completion, CoroutineScope onDone) {
        super(2, completion);
        this.onDone = onDone;
        this.entry2 = entry2;
        this.entry1 = entry1;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A copy per invocation keeps each run bound to its own completion, while the captured
        // references are shared with the copy.
        return new LoadSettlementCoroutine(this.entry2, this.entry1, completion, this.onDone);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadSettlementCoroutine coroutine = (LoadSettlementCoroutine) this.create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(result);
        // The launched lambda gets the same sheet state and mutable state. This body does not wait
        // for it and returns Unit at once.
        ComposeCoroutineUtils.launchDeferredCoroutine(onDone, null, null, new ResetLoadingCoroutine(entry2, entry1, (Continuation) null), 3);
        return Unit.INSTANCE;
    }
}
