package app.onboarding.hilt

import app.errors.showResourceError
import app.common.showToast
import com.brisaza.base.Resource
import com.brisaza.onboarding.R
import com.brisaza.onboarding.signin.view.EnterPinCodeFragment

// Result callback for the forgot-password OTP request in EnterPinCodeFragment: on success opens the
// forgot-password screen, stores the current time as the OTP send time, moves the screen to step 3
// and shows the OTP toast; on error hides the loader and shows the shared resource error.
class PinSuccessHandler(private val fragment: EnterPinCodeFragment) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        when (resource) {
            is Resource.Success -> {
                fragment.navigateToForgotPassword()
                val viewModel = fragment.viewModel
                val phone = fragment.viewModel.phoneNumber.value
                // Stored in epoch milliseconds, the unit the 60 s checks subtract from
                // System.currentTimeMillis().
                viewModel.otpPreferences.saveValue(System.currentTimeMillis(), phone)
                fragment.viewModel.screenStep.value = 3
                showToast(R.string.otp_details, fragment.requireContext())
            }
            is Resource.ResourceError -> {
                // On failure no time is saved and the step is not changed, so the next forgot-PIN
                // tap requests again.
                fragment.hideLoading()
                showResourceError(fragment.requireContext(), resource)
            }
        }
    }
}
