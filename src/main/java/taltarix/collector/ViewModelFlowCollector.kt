package taltarix.collector

import com.brisaza.taltarix.viewmodel.TaltaRixViewModel

class ViewModelFlowCollector(
    private val viewModel: TaltaRixViewModel
) {
    suspend fun invokeSuspend() {
        // Suspends until the preferences flow completes; each emission goes to
        // StateCollector mode 3 (the language code).
        viewModel.formatter.observePreferences().collect(StateCollector(viewModel, 3))
    }
}
