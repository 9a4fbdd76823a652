/*
 * Suspend lambda that takes one string and writes it into the view model's countryCode field,
 * storing null as an empty string. create builds a new instance bound to the same view model with
 * the argument held in email, and invoke does that and then runs it at once with Unit.
 */
package app.forgotpassword.coroutines;

import kotlin.ResultKt;

import com.brisaza.forgotpassword.viewmodel.ForgotPasswordViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdateEmailContinuation extends SuspendLambda implements Function2 {
    public Object email;
    public final ForgotPasswordViewModel viewModel;

    public UpdateEmailContinuation(ForgotPasswordViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object it, Continuation completion) {
        UpdateEmailContinuation continuation = new UpdateEmailContinuation(this.viewModel, completion);
        continuation.email = it;
        return continuation;
    }

    @Override
    public final Object invoke(Object it, Object completion) {
        // A non-String argument fails this cast with ClassCastException before any instance is
        // created.
        return ((UpdateEmailContinuation) create((String) it, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed value is a failure, so a failed result never reaches
        // countryCode.
        ResultKt.throwOnFailure(result);
        String it = (String) this.email;
        ForgotPasswordViewModel forgotPasswordViewModel = this.viewModel;
        // Example: a null argument leaves countryCode as "", while "ab" is stored unchanged.
        if (it == null) {
            it = "";
        }
        forgotPasswordViewModel.countryCode = it;
        return Unit.INSTANCE;
    }
}
