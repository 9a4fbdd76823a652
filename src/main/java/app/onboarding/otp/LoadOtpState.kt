package app.onboarding.otp

import onboarding2.GenerateForgotPasswordOtp
import com.brisaza.base.Loading
import com.brisaza.onboarding.otp.OtpViewModel
import kotlinx.coroutines.CoroutineScope

class LoadOtpState(
    private val viewModel: OtpViewModel,
    private val otpCode: String
) {
    /**
     * Generates a forgot-password OTP and stores the result while the loading flag is shown.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = Loading(isLoading = true)
        viewModel.forgotPasswordOtpState.value =
            viewModel.repository.apiCaller.call(
                GenerateForgotPasswordOtp(
                    repository = viewModel.repository,
                    otpCode = otpCode,
                    coroutineScope = null
                )
            )
        // Cleared only after the result has been stored in forgotPasswordOtpState.
        viewModel.loadingState.value = Loading(isLoading = false)
    }
}
