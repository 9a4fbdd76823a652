/*
 * A two-argument suspend block, run with a CoroutineScope, that hands Boolean.FALSE to the
 * captured ValueCallback and then completes with Unit.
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

public final class EmitFalseLambdaB extends SuspendLambda implements Function2 {

    public final ValueCallback collector;

    public EmitFalseLambdaB(ValueCallback valueCallback, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.collector = valueCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // create copies only the callback and ignores the scope argument, giving each run a fresh
        // instance tied to the caller's continuation.
        return new EmitFalseLambdaB(this.collector, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitFalseLambdaB) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result; since the callback call does not suspend, the block finishes
        // in one step and never returns COROUTINE_SUSPENDED.
        ComposeCoroutineUtils.throwOnFailure(obj);
        this.collector.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
