package app.onboarding.hilt

import app.errors.showResourceError
import app.common.showToast
import com.brisaza.base.Resource
import com.brisaza.onboarding.R
import com.brisaza.onboarding.signin.view.EnterPinCodeFragment

// Result callback for the OTP request in EnterPinCodeFragment: on success opens the OTP screen,
// stores the current time as the OTP send time, moves the screen to step 3 and shows the OTP toast;
// on error hides the loader and shows the shared resource error.
class ResendSuccessHandler(private val fragment: EnterPinCodeFragment) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        when (resource) {
            is Resource.Success -> {
                fragment.navigateToOtp()
                val viewModel = fragment.viewModel
                val phone = fragment.viewModel.phoneNumber.value
                // Stored in epoch milliseconds per phone; this is the unit VerifyPinResultHandler
                // compares against its 60 s window.
                viewModel.otpPreferences.removeValue(System.currentTimeMillis(), phone)
                fragment.viewModel.screenStep.value = 3
                showToast(R.string.otp_details, fragment.requireContext())
            }
            is Resource.ResourceError -> {
                // On failure no new send time is stored, so an earlier time, if any, still governs
                // the next check.
                fragment.hideLoading()
                showResourceError(fragment.requireContext(), resource)
            }
        }
    }
}
