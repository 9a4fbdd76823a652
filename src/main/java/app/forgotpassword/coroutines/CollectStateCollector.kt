package app.forgotpassword.coroutines

import com.brisaza.forgotpassword.viewmodel.ForgotPasswordViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** Checks the new PIN and its confirmation each time the PIN changes. */
class CollectStateCollector(
    private val viewModel: ForgotPasswordViewModel,
    private val continuation: Continuation<*>?,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.validatePin()
        viewModel.validateConfirmPin()
    }
}
