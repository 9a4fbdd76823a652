package app.forgotpassword.coroutines

import app.ui.LoadingUtils
import app.ui.ToastUtils
import app.gateway.ValidateOtpContinuation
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

        val cleanNumber = ToastUtils.cleanNumber(viewModel.mobileNumber, viewModel.countryCode)

        // The OTP check result goes to errors whatever it is. A null verificationCode is sent
        // empty.
        viewModel.errors.h(
            viewModel.repository.devicesStore.execute { ValidateOtpContinuation(viewModel.repository, cleanNumber, verificationCode.orEmpty())() }
        )

        LoadingUtils.postLoading(false, state = viewModel.loadingState)

    }
}
