package app.forgotpassword.coroutines

import app.ui.LoadingUtils
import app.ui.ToastUtils
import com.brisaza.forgotpassword.viewmodel.ForgotPasswordViewModel
import kotlinx.coroutines.CoroutineScope

class SubmitCoroutine(
    val viewModel: ForgotPasswordViewModel // Reference to the ViewModel
) {
    // The coroutine logic for handling submission
    suspend operator fun invoke(scope: CoroutineScope) {
        // Loading is posted before the request and cleared only after updateEmail returns. If it
        // throws, the clear is never reached.
        LoadingUtils.postLoading(true, state = viewModel.loadingState)

        val cleanNumber = ToastUtils.cleanNumber(viewModel.mobileNumber.value, viewModel.countryCode)

        viewModel.navigationEvent.h(
            viewModel.repository.updateEmail(cleanNumber)
        )
        LoadingUtils.postLoading(false, state = viewModel.loadingState)

    }
}
