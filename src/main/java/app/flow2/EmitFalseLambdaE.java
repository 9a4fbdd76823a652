/*
 * A two-argument suspend block, run with a CoroutineScope, that sends Boolean.FALSE to the
 * captured ValueCallback and completes with Unit.
 */
package app.flow2;

import app.di2.ComposeCoroutineUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import functions.Function2;
import functions.ValueCallback;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class EmitFalseLambdaE extends SuspendLambda implements Function2 {

    public final ValueCallback collector;

    public EmitFalseLambdaE(ValueCallback valueCallback, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.collector = valueCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The callback is the only state copied; the scope argument is ignored, so each run gets a
        // new instance tied to the caller's continuation.
        return new EmitFalseLambdaE(this.collector, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitFalseLambdaE) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result; because the callback does not suspend, the block finishes in
        // one step and never returns COROUTINE_SUSPENDED.
        ComposeCoroutineUtils.throwOnFailure(obj);
        this.collector.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
