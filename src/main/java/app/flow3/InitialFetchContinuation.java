/*
 * Coroutine body that, when run, posts 1 to the repository's `fetchTrigger` and finishes without
 * suspending. `create` copies the captured repository into a new instance for each launch.
 * `invoke` builds such an instance and runs it at once.
 */
package app.flow3;

import app.di2.ComposeCoroutineUtils;
import holders.SlotHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InitialFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SlotHolder $repository;

    public InitialFetchContinuation(SlotHolder slotHolder, Continuation continuation) {
        super(2, continuation);
        this.$repository = slotHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitialFetchContinuation(this.$repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result is always `Unit`, because `invokeSuspend` never returns the suspended marker.
        return ((InitialFetchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown here before any post happens.
        ComposeCoroutineUtils.throwOnFailure(obj);
        this.$repository.fetchTrigger.post(new Integer(1));
        return Unit.INSTANCE;
    }
}
