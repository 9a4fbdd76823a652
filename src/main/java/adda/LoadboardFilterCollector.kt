/*
 * Passes each guest-user value from the preference manager to a new FilterEnabledCollector, called
 * as a suspend function.
 */
package adda

import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel

class LoadboardFilterCollector(private val viewModel: AddaViewModel) {
    suspend fun invoke() {
        viewModel.preferenceManager.isGuestUser
            .collect { (FilterEnabledCollector(viewModel, null) as suspend (Any?) -> Any?)(it) }
    }
}
