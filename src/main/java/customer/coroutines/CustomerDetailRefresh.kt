/*
 * Runs FetchDashboardJob for one customer id and writes the response to mutableUpdateResult,
 * setting mutableSaveLoadingState to loading before the call and back to a default Loading() after
 * it.
 */
package customer.coroutines

import com.brisaza.base.Loading
import com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel
import customer.FetchDashboardJob

suspend fun customerDetailRefresh(viewModel: CustomerDetailViewModel, customerId: Int) {
    viewModel.mutableSaveLoadingState.value = Loading(isLoading = true)
    val response = viewModel.daClientDetailsUseCase.gateway.coreStore
        .execute(FetchDashboardJob(viewModel.daClientDetailsUseCase.gateway, customerId))
    viewModel.mutableUpdateResult.value = response
    viewModel.mutableSaveLoadingState.value = Loading()
}
