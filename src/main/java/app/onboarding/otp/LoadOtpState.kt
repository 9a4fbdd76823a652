/*
 * Requests a forgot-password OTP for the given code and publishes the response to
 * mutableOtpEvent3, so it shares an event with OTP validation.
 */
package app.onboarding.otp

import onboarding2.generateForgotPasswordOtp
import com.brisaza.base.Loading
import com.brisaza.onboarding.otp.OtpViewModel
import kotlinx.coroutines.CoroutineScope

class LoadOtpState(
    private val viewModel: OtpViewModel,
    private val otpCode: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = Loading(isLoading = true)
        // Observers of mutableOtpEvent3 see both this result and validation results.
        viewModel.mutableOtpEvent3.value =
            viewModel.otpRepository.authDataSource.fetchResponseData {
                viewModel.otpRepository.generateForgotPasswordOtp(otpCode)
            }
        // Cleared only after the result has been stored in mutableOtpEvent3.
        viewModel.loadingState.value = Loading(isLoading = false)
    }
}
