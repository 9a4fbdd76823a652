/*
 * Suspends while collecting the view model's progress state flow, handing each emitted value to a
 * collector built from the view model.
 */
package app.forgotpassword.coroutines

import com.brisaza.forgotpassword.viewmodel.ForgotPasswordViewModel
import kotlinx.coroutines.CoroutineScope
import app.view.v3_2

class CollectFlowCoroutine(val viewModel: ForgotPasswordViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val progressState = viewModel.stateRepository.progressStateFlow()
        progressState.collect(v3_2(viewModel, 9))
    }
}
