/*
 * Kotlin suspend lambda of arity two. When run, it starts a ResetLoadingFlagJob on the captured
 * scope, handing it the data source and the loading state, and then returns Unit without
 * suspending. create makes a fresh copy bound to a new continuation. invoke chains create and
 * invokeSuspend, so each invocation runs on its own instance.
 */
package app.fleet.fragments;

import androidx.compose.runtime.MutableState;

import app.ui.Awaitable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.di2.ComposeCoroutineUtils;

public final class DriverLoadCoroutine extends SuspendLambda implements Function2 {
    public final CoroutineScope scope;
    public final Awaitable dataSource;
    public final MutableState loadingState;

    public DriverLoadCoroutine(Awaitable dataSource, MutableState loadingState, Continuation continuation, CoroutineScope scope) {
        super(2, continuation);
        this.scope = scope;
        this.dataSource = dataSource;
        this.loadingState = loadingState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming argument is ignored; the copy keeps the scope captured at construction.
        return new DriverLoadCoroutine(dataSource, loadingState, continuation, scope);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DriverLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure, before any job is started.
        ComposeCoroutineUtils.throwOnFailure(result);
        MutableState mutableState = loadingState;
        Awaitable awaitable = dataSource;
        ResetLoadingFlagJob driverLoadCoroutine = new ResetLoadingFlagJob(awaitable, mutableState, null);
        ComposeCoroutineUtils.launchDeferredCoroutine(scope, null, null, driverLoadCoroutine, 3);
        return Unit.INSTANCE;
    }
}
