/*
 * Loads data via FetchDemandAddaClientsJob, which takes no customer id, through
 * customerListUseCase's gateway and stores the result in mutableDetails while
 * mutableSaveLoadingState reports loading.
 */
package customer.coroutines

import com.brisaza.base.Loading
import com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel
import customer.FetchDemandAddaClientsJob

suspend fun customerDetailLoad(viewModel: CustomerDetailViewModel) {
    viewModel.mutableSaveLoadingState.value = Loading(isLoading = true)
    val job = FetchDemandAddaClientsJob(viewModel.customerListUseCase.gateway)
    viewModel.mutableDetails.value = viewModel.customerListUseCase.gateway.coreStore.execute(job)
    viewModel.mutableSaveLoadingState.value = Loading()
}
