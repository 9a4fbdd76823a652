/*
 * Handles the OTP verification result for the OTP screen. On success it starts collecting OTP
 * events, logs the verification and routes by whether the user exists. On error it restores form
 * state and steps back once. Other states are ignored.
 */
package app.onboarding

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.brisaza.base.Resource
import com.brisaza.onboarding.R
import com.brisaza.onboarding.model.response.OtpVerificationResponse
import com.brisaza.onboarding.signup.view.OTPFragment
import preferences.AppPreferences
import kotlinx.coroutines.launch
import navigation.navigate as navigateTo
import app.onboarding.otp.CollectOtpEvents

internal class VerifyOtpObserver(private val fragment: OTPFragment) :
    (Resource<Any>) -> Unit {
    override fun invoke(p1: Resource<Any>) {
        when (p1) {
            is Resource.Success -> {
                val otpViewModel = fragment.otpViewModel
                // Launched in the view model's scope, so collection outlives this call and is
                // cancelled when the view model is cleared.
                otpViewModel.viewModelScope.launch { CollectOtpEvents(otpViewModel)(this) }
                fragment.otpViewModel.logSuccessfulVerification()
                // A Success whose data is not an OtpVerificationResponse throws ClassCastException
                // here.
                val response = p1.data as OtpVerificationResponse
                if (response.userExists)
                    fragment.navigation.openPartnerDashboard(null)
                else {
                    fragment.navigateTo(ActionOnlyNavDirections(R.id.action_otpFragment_to_createAccountFragment),
                        Bundle().apply {
                            putString("PHONE_NUMBER",
                                fragment.signUpViewModel.confirmPinState.value)
                        })
                }
            }

            is Resource.ResourceError -> {
                fragment.signUpViewModel.emailValid.value = true
                fragment.hideLoading()
                AppPreferences.showError(fragment.requireContext(), p1)
                // Moves back one from the current step; for example, 3 becomes 2.
                fragment.signUpViewModel.stepIndex.value =
                    fragment.signUpViewModel.stepIndex.value - 1
            }

            else -> {}
        }
    }
}
