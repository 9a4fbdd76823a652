/*
 * Coroutine body that clears focus after the sign-in view model's otp value becomes non-empty.
 * create copies the captured view model and focus manager into a fresh instance for each start,
 * and invoke starts that instance with Unit. invokeSuspend never suspends: it checks once and
 * returns Unit.
 */
package app.onboarding.hilt;

import app.di2.ComposeCoroutineUtils;

import com.brisaza.onboarding.signin.viewmodel.SignInViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SignInNavigationEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.ui.focus.FocusManager $navigator;
    public final SignInViewModel $viewModel;

    public SignInNavigationEffect(SignInViewModel signInViewModel, androidx.compose.ui.focus.FocusManager dismissHandler, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = signInViewModel;
        this.$navigator = dismissHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SignInNavigationEffect(this.$viewModel, this.$navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SignInNavigationEffect) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any other work.
        ComposeCoroutineUtils.throwOnFailure(obj);
        // otp must hold a CharSequence. A value such as "12" (length 2) leads to clearFocus, while
        // an empty value leaves focus where it is.
        if (((CharSequence) this.$viewModel.otp.getValue()).length() > 0) {
            // Calls FocusManager.clearFocus with force set to false, so the clear is not forced.
            this.$navigator.clearFocus(false);
        }
        return Unit.INSTANCE;
    }
}
