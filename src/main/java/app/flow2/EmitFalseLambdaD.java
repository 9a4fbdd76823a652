/*
 * A two-argument suspend block, run with a CoroutineScope, that passes Boolean.FALSE to the
 * captured ValueCallback and finishes with Unit.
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

public final class EmitFalseLambdaD extends SuspendLambda implements Function2 {

    public final ValueCallback collector;

    public EmitFalseLambdaD(ValueCallback valueCallback, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.collector = valueCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Only the callback is kept and the scope argument ignored, so each run gets a fresh
        // instance bound to the caller's continuation.
        return new EmitFalseLambdaD(this.collector, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitFalseLambdaD) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result; the callback call never suspends, so the block ends in a
        // single step without returning COROUTINE_SUSPENDED.
        ComposeCoroutineUtils.throwOnFailure(obj);
        this.collector.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
