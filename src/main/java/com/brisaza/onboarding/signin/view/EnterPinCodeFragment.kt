/*
 * Drives the PIN entry screen for a phone number passed in its arguments. setupViews copies that
 * number into a fragment-scoped SignInViewModel, then routes its navigation, event 3 and event 2
 * streams to handlers bound to this fragment. The screen itself is a ComposeView that
 * PinScreenContent fills. The two navigate methods pass the same number on under the key it
 * arrived by.
 */
package com.brisaza.onboarding.signin.view

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.brisaza.common.R
import com.brisaza.onboarding.R as OnboardingR
import com.brisaza.onboarding.signin.viewmodel.SignInViewModel
import app.navigation.NavAction
import app.onboarding.FunctionObserver
import javax.inject.Inject
import navigation.navigate
import app.navigation.StartupInitializer as Navigator
import app.onboarding.hilt.HiltEnterPinCodeFragment
import app.onboarding.hilt.PinScreenContent
import app.onboarding.hilt.PinSuccessHandler
import app.onboarding.hilt.ResendSuccessHandler
import app.onboarding.hilt.VerifyPinResultHandler

class EnterPinCodeFragment : HiltEnterPinCodeFragment() {

    @Inject
    lateinit var navigator: Navigator

    val viewModel: SignInViewModel by viewModels()
    override fun getLiveData() = viewModel.loadingState
    override fun getTitleResId() = R.string.login
    override fun isAccountProfile() = true

    /**
     * Reads the argument on first use; a missing bundle or key gives an empty string, not null.
     */
    val phoneNumber by lazy { arguments?.getString("PHONE_NUMBER") ?: "" }

    override fun setupViews() {
        // Placed before the observers are registered, so the view model already holds the number
        // when any handler runs.
        viewModel.phoneNumber2.value = phoneNumber
        viewModel.navigation.observe(viewLifecycleOwner, FunctionObserver(VerifyPinResultHandler(this) as (Any?) -> Unit))
        viewModel.otpEvent3.observe(viewLifecycleOwner, FunctionObserver(PinSuccessHandler(this) as (Any?) -> Unit))
        viewModel.otpEvent2.observe(viewLifecycleOwner, FunctionObserver(ResendSuccessHandler(this) as (Any?) -> Unit))
    }

    override fun createComposeView(useBackground: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
            // outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { PinScreenContent(useBackground, this@EnterPinCodeFragment)() }
        }
    }

    /**
     * Reuses the "PHONE_NUMBER" key this screen was opened with, so the next screen can read it
     * the same way.
     */
    fun navigateToForgotPassword() {
        navigate(
            NavAction(OnboardingR.id.action_EnterPin_to_ForgotPassword),
            Bundle().apply { putString("PHONE_NUMBER", phoneNumber) }
        )
    }

    fun navigateToOtp() {
        navigate(
            NavAction(OnboardingR.id.action_EnterPin_to_OTP),
            Bundle().apply { putString("PHONE_NUMBER", phoneNumber) }
        )
    }
}
