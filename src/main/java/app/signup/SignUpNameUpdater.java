/*
 * Coroutine body that passes a new name string to SignUpViewModel.setUserData. invoke builds a
 * fresh copy through create, which stores the argument in pendingName, then runs invokeSuspend at
 * once and returns Unit, so each call updates the view model before returning.
 */
package app.signup;

import com.brisaza.onboarding.signup.viewmodel.SignUpViewModel;

import app.di2.ComposeCoroutineUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SignUpNameUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SignUpViewModel viewModel;

    public SignUpNameUpdater(SignUpViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SignUpNameUpdater updater = new SignUpNameUpdater(viewModel, completion);
        updater.pendingName = value;
        return updater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a String or null, otherwise the cast throws ClassCastException.
        SignUpNameUpdater updater = (SignUpNameUpdater) create((String) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    public Object pendingName;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeCoroutineUtils.throwOnFailure(result);
        String name = (String) pendingName;
        // A null name is passed on as an empty string rather than null.
        if (name == null) name = "";
        viewModel.setUserData(name);
        return Unit.INSTANCE;
    }
}
