/*
 * Fetches vehicle types through the config repository's executor and posts the result as the
 * drop-off event, with loading set true before the call and false after it.
 */
package adda

import api.FetchVehicleTypesJob
import com.brisaza.base.Loading
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel

class LoadCountersCoroutine(private val viewModel: AddaViewModel) {
    suspend fun invoke() {
        viewModel.loadingState.value = Loading(isLoading = true)
        viewModel.dropoffEvent.value = viewModel.configRepository.apiExecutor.execute(
            FetchVehicleTypesJob(viewModel.configRepository)
        )
        viewModel.loadingState.value = Loading(isLoading = false)
    }
}
