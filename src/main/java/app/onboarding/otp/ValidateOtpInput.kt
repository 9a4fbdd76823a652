package app.onboarding.otp

import onboarding2.ValidateOtpCoroutine
import com.brisaza.base.Loading
import com.brisaza.onboarding.otp.OtpViewModel
import kotlinx.coroutines.CoroutineScope

class ValidateOtpInput(
    private val viewModel: OtpViewModel,
    private val primaryInput: String,
    private val secondaryInput: String
) {
    /**
     * primaryInput goes in as the mobile number and secondaryInput as the OTP; swapping them changes the
     * request.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = Loading(isLoading = true)
        viewModel.mutableOtpEvent4.value =
            viewModel.otpRepository.authDataSource.fetchResponseData(
                ValidateOtpCoroutine(
                    repository = viewModel.otpRepository,
                    mobile = primaryInput,
                    otp = secondaryInput
                )::invoke
            )
        // Cleared only after the result has been stored in mutableOtpEvent4.
        viewModel.loadingState.value = Loading(isLoading = false)
    }
}
