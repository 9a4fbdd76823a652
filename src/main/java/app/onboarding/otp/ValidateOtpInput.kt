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
     * primaryInput goes in as otpString and secondaryInput as otpCode; swapping them changes the
     * request.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = Loading(isLoading = true)
        viewModel.otpValidationState.value =
            viewModel.repository.apiCaller.call(
                ValidateOtpCoroutine(
                    repository = viewModel.repository,
                    otpString = primaryInput,
                    otpCode = secondaryInput,
                    coroutineScope = null
                )
            )
        // Cleared only after the result has been stored in otpValidationState.
        viewModel.loadingState.value = Loading(isLoading = false)
    }
}
