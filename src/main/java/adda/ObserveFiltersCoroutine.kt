/*
 * Passes each user config value from the preference manager to a new ResultsPublisher, called as a
 * suspend function.
 */
package adda

import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel

class ObserveFiltersCoroutine(private val viewModel: AddaViewModel) {
    suspend fun invoke() {
        viewModel.preferenceManager.userConfigPreference
            .collect { (ResultsPublisher(viewModel, null) as suspend (Any?) -> Any?)(it) }
    }
}
