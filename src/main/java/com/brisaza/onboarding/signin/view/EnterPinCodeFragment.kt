package com.brisaza.onboarding.signin.view

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.brisaza.common.R
import com.brisaza.onboarding.R as OnboardingR
import com.brisaza.onboarding.signin.viewmodel.SignInViewModel
import directions.NavAction
import javax.inject.Inject
import navigation.navigate
import routing.Navigator
import app.onboarding.hilt.HiltEnterPinCodeFragment
import app.onboarding.hilt.PinScreenContent
import app.onboarding.hilt.PinSuccessHandler
import app.onboarding.hilt.ResendSuccessHandler
import app.onboarding.hilt.VerifyPinResultHandler

class EnterPinCodeFragment : HiltEnterPinCodeFragment() {

    @Inject
    lateinit var navigator: Navigator

    val viewModel: SignInViewModel by viewModels()
    override val liveData get() = viewModel.loadingState
    override val titleResId get() = R.string.login
    override val isAccountProfile get() = true

    /**
     * Lazy because arguments can only be read once attached. A missing argument gives an empty
     * string, never null.
     */
    val phoneNumber by lazy { arguments?.getString("PHONE_NUMBER") ?: "" }

    override fun setupViews() {
        // Pushed into the view model before the observers below are registered.
        viewModel.phoneNumber2.value = phoneNumber
        viewModel.navigation.observe(viewLifecycleOwner, VerifyPinResultHandler(this))
        viewModel.otpEvent3.observe(viewLifecycleOwner, PinSuccessHandler(this))
        viewModel.otpEvent2.observe(viewLifecycleOwner, ResendSuccessHandler(this))
    }

    override fun createComposeView(useBackground: Boolean): ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view rather than the fragment, which
            // can outlive its view on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(PinScreenContent(useBackground, this@EnterPinCodeFragment))
        }
    }

    /**
     * Forwards the number under the same key this fragment reads it from.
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
