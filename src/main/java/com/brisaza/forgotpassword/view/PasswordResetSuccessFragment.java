/*
 * Shows the password-reset confirmation screen inside the forgot-password flow. Its one action
 * sends the user back to onboarding and ends this activity.
 */
package com.brisaza.forgotpassword.view;


import app.ledger.ui.LedgerScreens;

import app.navigation.StartupInitializer;

import com.facebook.imagepipeline.nativecode.b_2;
import com.google.android.material.button.MaterialButton;

import bindings.ResetSuccessViewBinding;

import app.otp.compose.PasswordResetSuccessFragmentBase;

public final class PasswordResetSuccessFragment extends PasswordResetSuccessFragmentBase<ResetSuccessViewBinding> {

    /**
     * This field has to be assigned before the button is clicked, because the click handler
     * dereferences it without a null check.
     */
    public StartupInitializer startupInitializer;

    @Override
    public final int getLayoutResId() {
        return com.brisaza.forgotpassword.R.layout.fragment_reset_password_success;
    }

    @Override
    public final void setupViews() {
        // The binding is cast to ResetSuccessViewBinding, and the layout that getLayoutResId
        // returns has to produce that type or the cast fails.
        MaterialButton backToLoginButton = ((ResetSuccessViewBinding) this.getBinding()).backToLoginButton;
        LedgerScreens.checkParameterNotNullWithMessage(backToLoginButton, "backToLogin");
        // Back to login: onboarding restarts in a new task and this screen's activity finishes.
        b_2.E1(backToLoginButton, view -> {
            startupInitializer.openOnBoarding(null);
            // getActivity can return null when the fragment is no longer attached, so finish only
            // runs while an activity exists.
            if (getActivity() != null) getActivity().finish();
            // The listener is a Kotlin lambda type, so it must return Unit.
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public final int getTitleResId() {
        return com.brisaza.common.R.string.forgot_password;
    }

    // The toolbar shows loading while this screen is created (BaseBindingFragment.onCreateView).
    @Override
    public final boolean isPasswordResetSuccess() {
        return true;
    }
}
