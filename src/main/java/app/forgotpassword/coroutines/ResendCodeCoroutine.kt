package app.forgotpassword.coroutines

import app.ui.LoadingUtils
import app.ui.ToastUtils
import com.brisaza.forgotpassword.viewmodel.ForgotPasswordViewModel
import kotlinx.coroutines.CoroutineScope

class ResendCodeCoroutine(
    val viewModel: ForgotPasswordViewModel, // Reference to the ViewModel
    val verificationCode: String?
) {
    // The coroutine logic for handling submission
    suspend operator fun invoke(scope: CoroutineScope) {
        // Loading stays set if validateOtp throws, because the clear below is then skipped.
        LoadingUtils.postLoading(true, state = viewModel.loadingState)

        val cleanNumber = ToastUtils.cleanNumber(viewModel.mobileNumber.value, viewModel.countryCode)

        // The OTP check result goes to errorEvent whatever it is. A null verificationCode is
        // passed on as is.
        viewModel.errorEvent.h(
            viewModel.repository.validateOtp(cleanNumber, verificationCode)
        )

        LoadingUtils.postLoading(false, state = viewModel.loadingState)

    }
}
