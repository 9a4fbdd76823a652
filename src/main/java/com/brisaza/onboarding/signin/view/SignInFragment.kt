/*
 * Drives the sign-in screen, whose ComposeView content comes from SignInContentLambda bound to
 * this fragment. setupViews routes the view model's toast stream to HasPinHandler and event 3 to
 * OtpSentHandler, both holding this fragment. navigateToForgotPassword passes the entered number
 * on.
 */
package com.brisaza.onboarding.signin.view

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.brisaza.core.R
import com.brisaza.onboarding.R as OnboardingR
import com.brisaza.onboarding.signin.viewmodel.SignInViewModel
import app.navigation.NavAction
import navigation.navigate
import app.onboarding.hilt.HasPinHandler
import app.onboarding.hilt.OtpSentHandler
import app.onboarding.hilt.SignInContentLambda
import app.onboarding.FunctionObserver
import app.onboarding.hilt.HiltSignInFragment

class SignInFragment : HiltSignInFragment() {

    /**
     * Fragment-scoped, so this view model is not shared with another fragment's SignInViewModel.
     */
    val viewModel: SignInViewModel by viewModels()
    override fun getTitleResId() = R.string.login
    override fun isAccountProfile() = true
    override fun createComposeView(useBackground: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { SignInContentLambda(useBackground, this@SignInFragment)() }
        }
    }

    fun navigateToForgotPassword() {
        navigate(
            NavAction(OnboardingR.id.action_signInFragment_to_ForgotPassword),
            Bundle().apply { putString("PHONE_NUMBER", viewModel.phoneNumber2.value) }
        )
    }

    override fun setupViews() {
        // The view model's toast stream goes to HasPinHandler, not to a plain message display.
        viewModel.toast.observe(viewLifecycleOwner, FunctionObserver(HasPinHandler(this) as (Any?) -> Unit))
        viewModel.otpEvent3.observe(viewLifecycleOwner, FunctionObserver(OtpSentHandler(this) as (Any?) -> Unit))
    }

}
