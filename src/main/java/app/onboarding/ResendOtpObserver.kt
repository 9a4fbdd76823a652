/*
 * Handles the outcome of a resend-OTP request for the OTP screen. Only the error branch hides the
 * loading indicator, and loading or other states fall through to the empty branch.
 */
package app.onboarding

import com.brisaza.base.Resource
import com.brisaza.onboarding.R
import com.brisaza.onboarding.signup.view.OTPFragment
import preferences.AppPreferences
import app.common.showToast

internal class ResendOtpObserver(
    private val fragment: OTPFragment,
    ) : Function1<Resource<Any>, Unit> {
    override fun invoke(p1: Resource<Any>) {
        when (p1) {
            is Resource.Success -> {
                showToast(R.string.otp_details, fragment.requireContext())
                fragment.signUpViewModel.eventLogger2.logEvent("OTP_Resend", null)
                fragment.signUpViewModel.userSession.removeValue(System.currentTimeMillis(),
                    fragment.phoneNumber)
                // Sets the step to 3 outright rather than incrementing it, so repeated resends
                // land on the same step.
                fragment.signUpViewModel.stepIndex.value = 3
            }

            is Resource.ResourceError -> {
                fragment.hideLoading()
                AppPreferences.showError(fragment.requireContext(), p1)
            }

            else -> {}
        }
    }
}
