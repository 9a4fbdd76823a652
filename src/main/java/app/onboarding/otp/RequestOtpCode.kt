package app.onboarding.otp

import app.common.buildOtpPayload
import onboarding2.GenerateSignupOtp
import com.brisaza.base.Loading
import com.brisaza.onboarding.otp.OtpViewModel
import kotlinx.coroutines.CoroutineScope

class RequestOtpCode(
    private val viewModel: OtpViewModel,
    private val otpInput: String
) {
    /**
     * Requests a signup OTP for the current mobile number and lead.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = Loading(isLoading = true)
        // The payload combines the typed input with the view model's mobile number.
        val payloadOtp = buildOtpPayload(
            otpInput,
            viewModel.mobileNumber
        )

        viewModel.signupOtpState.value =
            viewModel.repository.apiCaller.call(
                GenerateSignupOtp(
                    repository = viewModel.repository,
                    otpCode = payloadOtp,
                    leadId = viewModel.leadStore.getLeadId(),
                    coroutineScope = null,
                    action = null
                )
            )
        // Cleared only after the result has been stored in signupOtpState.
        viewModel.loadingState.value = Loading(isLoading = false)
    }
}
