/*
 * Validates an OTP and publishes the result to mutableOtpEvent3, raising the loading state for the
 * duration of the request.
 */
package app.onboarding.otp

import onboarding2.validateOtp
import com.brisaza.base.Loading
import com.brisaza.onboarding.otp.OtpViewModel
import kotlinx.coroutines.CoroutineScope

class FetchOtpStatus(
    private val viewModel: OtpViewModel,
    private val otpInput: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = Loading(isLoading = true)
        // fetchResponseData runs the validation call, and whatever it returns is stored as the
        // event value.
        viewModel.mutableOtpEvent3.value =
            viewModel.otpRepository.authDataSource.fetchResponseData {
                viewModel.otpRepository.validateOtp(otpInput)
            }
        // Cleared only after the result has been stored in mutableOtpEvent3.
        viewModel.loadingState.value = Loading(isLoading = false)
    }
}
