/*
 * Handles the result of sending an OTP from the sign-in fragment. On success it navigates to
 * forgot password, sets the view model's PIN length, stores the send time against the phone number
 * and shows a toast. On error it shows the error.
 */
package app.onboarding.hilt

import com.brisaza.base.Resource
import com.brisaza.onboarding.R
import com.brisaza.onboarding.signin.view.SignInFragment
import app.ui3.ToastUtils
import app.ui.ErrorNotifier as ComposeErrorsUtils

class OtpSentHandler(
    val fragment: SignInFragment
) : (Resource<Any?>) -> Unit {
    override fun invoke(resource: Resource<Any?>) {
        when {
            resource is Resource.Success -> {
                fragment.navigateToForgotPassword()
                fragment.viewModel.pinLength.value = 3
                val model = fragment.viewModel
                val phoneNumber = fragment.viewModel.phoneNumber.value
                val currentTimeMillis = System.currentTimeMillis()
                // Remember when the OTP was sent for this phone number.
                model.config.saveValue(currentTimeMillis, phoneNumber)
                // requireContext throws if the fragment is no longer attached when the result
                // arrives.
                val context = fragment.requireContext()
                ToastUtils.showToast(R.string.otp_details, context)
            }
            resource is Resource.ResourceError -> {
                fragment.getErrorNotifier()
                val context = fragment.requireContext()
                ComposeErrorsUtils.showError(context, resource)
            }
        }
    }
}
