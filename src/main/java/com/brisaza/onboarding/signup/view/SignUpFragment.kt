/*
 * Runs the phone-number signup screen, showing SignUpSheet in Compose and observing
 * SignUpViewModel's otpEvent2 and submit LiveData with handlers that receive this fragment. It
 * gives loadingState to the base class and moves to the code screen with the number in the
 * arguments under "PHONE_NUMBER", the key OTPFragment reads.
 */
package com.brisaza.onboarding.signup.view

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.brisaza.common.R
import com.brisaza.common.remote_config.viewmodel.RemoteConfigViewModel
import com.brisaza.onboarding.R as OnboardingR
import com.brisaza.onboarding.signup.viewmodel.SignUpViewModel
import app.navigation.NavAction as OtpNavigation
import app.onboarding.AccountExistsResultHandler
import app.onboarding.FunctionObserver
import app.onboarding.HiltSignUpFragment
import app.onboarding.OtpSendResultHandler
import app.onboarding.SignUpContent
import app.compose.ComposeErrors as UiUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.onboarding.OtpResendTimerCheck
import app.onboarding.SignUpSheet

class SignUpFragment : HiltSignUpFragment() {
    /**
     * Renaming the JVM getter avoids a clash with getSignUpViewModel(), whose JVM signature the
     * property getter would otherwise share.
     */
    @get:JvmName("signUpViewModelProperty")
    val signUpViewModel: SignUpViewModel by viewModels()
    val remoteConfigViewModel: RemoteConfigViewModel by viewModels()

    companion object {
        fun navigateToOtp(signUpFragment: SignUpFragment) {
            val navigation = OtpNavigation(OnboardingR.id.action_partnersignup_to_OTP)
            // The key must match OTPFragment's argument read; a null phoneNumber value is stored
            // as null and becomes "" there through orEmpty.
            val args = Bundle().apply {
                putString(
                    "PHONE_NUMBER",
                    signUpFragment.getSignUpViewModel().phoneNumber.value
                )
            }
            UiUtils.navigate(signUpFragment, navigation, args)
        }
    }

    override fun setupViews() {
        getSignUpViewModel().otpEvent2.observe(
            viewLifecycleOwner,
            FunctionObserver(1, OtpSendResultHandler(this))
        )

        getSignUpViewModel().submit.observe(
            viewLifecycleOwner,
            FunctionObserver(1, AccountExistsResultHandler(this))
        )
    }

    override fun getLiveData(): LiveData<*>? {
        // The base class receives this LiveData as the screen's loading state.
        return signUpViewModel.loadingState
    }

    override fun isAccountProfile(): Boolean {
        return true
    }

    override fun getTitleResId(): Int {
        return R.string.signup
    }

    override fun createComposeView(isRtl: Boolean): ComposeView {
        val composeView = ComposeView(requireContext())
        composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SignUpSheet(isRtl, this@SignUpFragment)
            }
        }
        return composeView
    }

    fun getSignUpViewModel(): SignUpViewModel {
        return signUpViewModel
    }

    fun navigateToOtp() = navigateToOtp(this)

    /** Next on the number: an OTP is requested unless one went to this number within the last minute. */
    fun requestOtp() {
        // The check runs in lifecycleScope, so it is cancelled once the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch { OtpResendTimerCheck() }
    }
}
