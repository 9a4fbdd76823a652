/*
 * Fetches preferences into the navigation event, with loading shown around the call, but only when
 * either item list is empty.
 */
package adda

import app.digitize.PreferenceRepository
import com.brisaza.base.Loading
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel

class LoadInitialDataCoroutine(private val viewModel: AddaViewModel) {
    suspend fun invoke() {
        // The non-short-circuit or calls both getters, and when both lists already hold items
        // nothing happens.
        if ((viewModel.getPickupItems().isEmpty() or viewModel.getDropoffItems().isEmpty())) {
            viewModel.loadingState.value = Loading(isLoading = true)
            viewModel.navigationEvent.value = PreferenceRepository.fetchPreferences(
                viewModel.dataSource
            )
            viewModel.loadingState.value = Loading(isLoading = false)
        }
    }
}
