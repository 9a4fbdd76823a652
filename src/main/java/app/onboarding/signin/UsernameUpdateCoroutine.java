/*
 * Coroutine body that takes a String passed to invoke and writes it to the sign-in view model's
 * getPhone() holder, turning null into an empty string so the holder never receives null from
 * here. It never suspends, so one call completes it.
 */
package app.onboarding.signin;

import kotlin.Unit;
import com.brisaza.onboarding.signin.viewmodel.SignInViewModel;

import app.di2.n_2;


import zm.i_2;

public final class UsernameUpdateCoroutine extends i_2 implements gn.e_2 {
    public Object value;
    public final SignInViewModel viewModel;

    public UsernameUpdateCoroutine(SignInViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        UsernameUpdateCoroutine updateCoroutine = new UsernameUpdateCoroutine(this.viewModel, continuation);
        // Kept on the new copy, which invoke runs and whose invokeSuspend reads this.value.
        updateCoroutine.value = value;
        return updateCoroutine;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        UsernameUpdateCoroutine coroutine = (UsernameUpdateCoroutine) create((String) arg, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String userName;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        n_2.K0(result);
        String entered = (String) this.value;
        // Example: a null entry is stored as "", while "abc" is stored unchanged.
        if (entered == null) {
            userName = "";
        } else {
            userName = entered;
        }
        SignInViewModel viewModel = this.viewModel;
        // getClass() throws NullPointerException if the view model is null, before any write
        // happens.
        viewModel.getClass();
        viewModel.getPhone().setValue(userName);
        return Unit.INSTANCE;
    }
}
