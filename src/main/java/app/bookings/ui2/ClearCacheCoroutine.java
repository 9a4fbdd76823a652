/*
 * Wraps a single DismissHandler.dismiss() call as a two-argument suspend lambda that can be
 * launched in a coroutine scope. create copies the lambda onto a new continuation with the same
 * handler. invoke builds that copy and runs its body at once, and invokeSuspend does the work and
 * never suspends.
 */
package app.bookings.ui2;

import app.di2.ComposeCoroutineUtils;
import handlers.DismissHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearCacheCoroutine extends SuspendLambda implements Function2 {
    public final DismissHandler dismissHandler;

    public ClearCacheCoroutine(DismissHandler dismissHandler, Continuation continuation) {
        super(2, continuation);
        this.dismissHandler = dismissHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearCacheCoroutine(dismissHandler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearCacheCoroutine clearCacheCoroutine = (ClearCacheCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped because the body always returns Unit without
        // suspending, so invoke can return Unit directly.
        clearCacheCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(obj);
        this.dismissHandler.dismiss();
        return Unit.INSTANCE;
    }
}
