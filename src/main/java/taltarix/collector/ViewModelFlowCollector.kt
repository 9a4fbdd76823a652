package taltarix.collector

import com.brisaza.taltarix.viewmodel.TaltaRixViewModel

class ViewModelFlowCollector(
    private val viewModel: TaltaRixViewModel
) {
    suspend fun invokeSuspend() {
        // Suspends until the preferences flow completes; each emission goes to
        // TaltaRixFlowCollector variant 3.
        viewModel.formatter.observePreferences().collect(TaltaRixFlowCollector(viewModel, 3))
    }
}
