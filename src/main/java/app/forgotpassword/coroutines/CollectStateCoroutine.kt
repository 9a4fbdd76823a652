package app.forgotpassword.coroutines

import app.ui.compose.FlowCollectKt
import com.brisaza.forgotpassword.viewmodel.ForgotPasswordViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The scope argument is not used, so the work runs in the caller's coroutine.
 */
class CollectStateCoroutine(
    val viewModel: ForgotPasswordViewModel // Reference to the ViewModel
) {
    // The coroutine logic for collecting pinEventStateData from the repository
    suspend operator fun invoke(scope: CoroutineScope) {
        val pinEventStateData = viewModel.stateRepository.pinEventStateFlow()
        // invoke returns only after this collect call returns.
        FlowCollectKt.collect(
            pinEventStateData, CollectStateCollector(
                viewModel, null
            )
        )
    }
}
