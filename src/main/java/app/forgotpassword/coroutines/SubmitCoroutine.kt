package app.forgotpassword.coroutines

import app.ui.LoadingUtils
import app.ui.ToastUtils
import app.gateway.GenerateOtpContinuation
import com.brisaza.forgotpassword.viewmodel.ForgotPasswordViewModel
import kotlinx.coroutines.CoroutineScope

class SubmitCoroutine(
    val viewModel: ForgotPasswordViewModel // Reference to the ViewModel
) {
    // The coroutine logic for handling submission
    suspend operator fun invoke(scope: CoroutineScope) {
        // Loading is posted before the request and cleared only after the OTP request returns. If it
        // throws, the clear is never reached.
        LoadingUtils.postLoading(true, state = viewModel.loadingState)

        val cleanNumber = ToastUtils.cleanNumber(viewModel.mobileNumber, viewModel.countryCode)

        viewModel.navigation.h(
            viewModel.repository.devicesStore.execute { GenerateOtpContinuation(viewModel.repository, cleanNumber)() }
        )
        LoadingUtils.postLoading(false, state = viewModel.loadingState)

    }
}
