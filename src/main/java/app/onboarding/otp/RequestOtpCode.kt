package app.onboarding.otp

import onboarding2.generateSignupOtp
import com.brisaza.base.Loading
import com.brisaza.onboarding.otp.OtpViewModel
import kotlinx.coroutines.CoroutineScope

class RequestOtpCode(
    private val viewModel: OtpViewModel,
    private val otpInput: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Requests a signup OTP for the given phone number, with the app's client secret.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = Loading(isLoading = true)
        viewModel.mutableOtpEvent2.value =
            viewModel.otpRepository.authDataSource.fetchResponseData {
                viewModel.otpRepository.generateSignupOtp(otpInput, viewModel.appConfig.clientSecret, null)
            }
        // Cleared only after the result has been stored in mutableOtpEvent2.
        viewModel.loadingState.value = Loading(isLoading = false)
    }
}
