/*
 * Runs collectState on the view model for preferences that collectWith delivers from
 * preferenceFlow.
 */
package app.preference.jobs

import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel
import flows.collectWith

suspend fun collectFlow(viewModel: PreferenceViewModel) {
    viewModel.preferenceManager.preferenceFlow().collectWith { preference ->
        collectState(viewModel)
    }
}
