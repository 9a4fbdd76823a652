/*
 * A two-argument suspend block, run with a CoroutineScope, that passes Boolean.TRUE to the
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

public final class EmitTrueLambdaF extends SuspendLambda implements Function2 {

    public final ValueCallback collector;

    public EmitTrueLambdaF(ValueCallback valueCallback, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.collector = valueCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // create ignores the scope argument and copies just the callback, so each run is a fresh
        // instance bound to the caller's continuation.
        return new EmitTrueLambdaF(this.collector, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitTrueLambdaF) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result; the callback call does not suspend, so the block completes in
        // one step and never returns COROUTINE_SUSPENDED.
        ComposeCoroutineUtils.throwOnFailure(obj);
        this.collector.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
