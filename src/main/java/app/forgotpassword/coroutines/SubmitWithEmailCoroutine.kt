/*
 * Registers the view model's PIN for a cleaned-up email value: loading is posted, the value is
 * cleaned against the country code, the registration runs through the devices store and its result
 * goes to finishes, then loading is cleared.
 */
package app.forgotpassword.coroutines

import app.ui.LoadingUtils
import app.ui.ToastUtils
import app.gateway.RegisterPinContinuation
import com.brisaza.forgotpassword.viewmodel.ForgotPasswordViewModel
import kotlinx.coroutines.CoroutineScope

class SubmitWithEmailCoroutine(
    val viewModel: ForgotPasswordViewModel, // Reference to the ViewModel
    val email: String?
) {
    // The coroutine logic for handling submission
    suspend operator fun invoke(scope: CoroutineScope) {
        LoadingUtils.postLoading(true, state = viewModel.loadingState)
        // A null email skips the request but still turns loading on and then off.
        email?.let {
            val cleanNumber = ToastUtils.cleanNumber(it, viewModel.countryCode)
            val pin = viewModel.pin
            viewModel.finishes.h(
                viewModel.repository.devicesStore.execute { RegisterPinContinuation(viewModel.repository, cleanNumber, pin)() }
            )
        }
        LoadingUtils.postLoading(false, state = viewModel.loadingState)
    }
}
