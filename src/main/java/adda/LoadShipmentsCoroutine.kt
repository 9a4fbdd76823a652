/*
 * Fetches good types through the user repository's executor and posts the result as the pickup
 * event, with loading shown only around the call.
 */
package adda

import api.FetchGoodTypesJob
import com.brisaza.base.Loading
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel

class LoadShipmentsCoroutine(private val viewModel: AddaViewModel) {
    suspend fun invoke() {
        viewModel.loadingState.value = Loading(isLoading = true)
        viewModel.pickupEvent.value = viewModel.userRepository.apiExecutor.execute(
            FetchGoodTypesJob(viewModel.userRepository)
        )
        viewModel.loadingState.value = Loading(isLoading = false)
    }
}
