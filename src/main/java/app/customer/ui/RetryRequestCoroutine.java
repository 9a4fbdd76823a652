/*
 * A two-argument suspend lambda that, when run, emits the value 1 on the events stream of the
 * SlotHolder it captured. create copies the captured holder into a new instance bound to the given
 * continuation. invoke builds such an instance and runs its body at once with Unit.
 */
package app.customer.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import functions.Function2;
import holders.SlotHolder;
import app.di2.ComposeCoroutineUtils;

public final class RetryRequestCoroutine extends SuspendLambda implements Function2 {
    /**
     * Captured at construction and handed on by create, so every copy emits to the same holder.
     */
    public final SlotHolder $viewModel;

    public RetryRequestCoroutine(SlotHolder slotHolder, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = slotHolder;
    }

    @Override // coroutine.lambdas.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new RetryRequestCoroutine(this.$viewModel, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is cast but not otherwise used. Only the continuation reaches the new
        // instance.
        RetryRequestCoroutine coroutine = (RetryRequestCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        // Returns Unit whatever invokeSuspend returned.
        return unit;
    }

    @Override // coroutine.lambdas.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(result);
        this.$viewModel.getEvents().emit(new Integer(1));
        return Unit.INSTANCE;
    }
}
