/*
 * Handles the result of sending an OTP from SignUpFragment. A generic error coded AUTH-005 only
 * sets isLoading to true, and other errors hide loading and show the error. A success shows the
 * otp_details toast, navigates to the OTP screen, and sets stepIndex to 3. It then calls
 * userSession.removeValue with the current time and the confirmPinState value.
 */
package app.onboarding

import com.brisaza.base.Resource
import app.common.showToast
import app.errors.showResourceError as openErrorMessage
import com.brisaza.onboarding.R
import com.brisaza.onboarding.signup.view.SignUpFragment

internal class OtpSendResultHandler(private val signUpFragment: SignUpFragment) : ((Resource<*>) -> Unit) {

    override fun invoke(it: Resource<*>) {
        when (it) {
            is Resource.ResourceError -> {
                if (it is Resource.ResourceError.GenericError && it.error?.code == "AUTH-005") {
                    signUpFragment.signUpViewModel.isLoading.value = true
                } else {
                    signUpFragment.hideLoading()
                    openErrorMessage(signUpFragment.requireContext(), it)
                }
            }
            is Resource.Success -> {
                showToast(R.string.otp_details, signUpFragment.requireContext())
                signUpFragment.navigateToOtp()
                signUpFragment.signUpViewModel.stepIndex.value = 3
                signUpFragment.signUpViewModel.userSession.removeValue(System.currentTimeMillis(),signUpFragment.signUpViewModel.confirmPinState.value)
            }
        }
    }

}
