/*
 * Handles the OTP verification result: success starts event collection, logs the verification and
 * navigates to document upload, while errors are reported through the fragment's notifier.
 */
package app.onboarding.otp

import androidx.lifecycle.viewModelScope
import app.navigation.NavAction
import app.navigation.navigateSafely
import com.brisaza.base.Resource
import com.brisaza.onboarding.R
import com.brisaza.onboarding.otp.OtpVerificationFragment
import kotlinx.coroutines.launch

class OtpVerifiedObserver(
    private val fragment: OtpVerificationFragment
) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        if (result is Resource.Success) {
            val viewModel = fragment.viewModel
            // Collection is launched in the view model's scope, so it continues after the fragment
            // navigates away.
            viewModel.viewModelScope.launch {
                CollectOtpEvents(viewModel)(this)
            }
            fragment.viewModel.logSuccessfulVerification()

            fragment.navigateSafely(
                NavAction(R.id.action_otp_to_documentUploadFragment),
                null
            )

        } else if (result is Resource.ResourceError) {
            // On error the user stays on this screen.
            fragment.errorNotifier.showError(
                fragment.requireContext(),
                result
            )
        }
    }
}
