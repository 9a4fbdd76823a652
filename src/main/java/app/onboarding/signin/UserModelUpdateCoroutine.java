/*
 * Coroutine body that takes a UserModel passed to invoke and, when it is not null, writes it to
 * the sign-in view model's getErrorMessage() holder; a null model leaves the holder unchanged. It
 * never suspends, so one call completes it.
 */
package app.onboarding.signin;

import kotlin.Unit;
import com.brisaza.onboarding.signin.viewmodel.SignInViewModel;
import com.brisaza.preferences.auth.UserModel;

import app.di2.n_2;


import zm.i_2;

public final class UserModelUpdateCoroutine extends i_2 implements gn.e_2 {
    public Object value;
    public final SignInViewModel viewModel;

    public UserModelUpdateCoroutine(SignInViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        UserModelUpdateCoroutine updateCoroutine = new UserModelUpdateCoroutine(this.viewModel, continuation);
        // The value is stored on the new copy because invoke runs invokeSuspend on that copy,
        // which reads this.value.
        updateCoroutine.value = value;
        return updateCoroutine;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        UserModelUpdateCoroutine coroutine = (UserModelUpdateCoroutine) create((UserModel) arg, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        n_2.K0(result);
        UserModel userModel = (UserModel) this.value;
        // Skipping null keeps the previous user model in place instead of clearing it.
        if (userModel != null) {
            viewModel.getErrorMessage().setValue(userModel);
        }
        return Unit.INSTANCE;
    }
}
