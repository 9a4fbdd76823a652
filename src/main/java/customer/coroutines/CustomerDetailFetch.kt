/*
 * Fetches one customer by id with FetchCustomerJob through the customerDetailsUseCase gateway's
 * coreStore and publishes the response to mutableCustomerList, setting mutableSaveLoadingState
 * around the suspending call.
 */
package customer.coroutines

import com.brisaza.base.Loading
import com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel
import customer.FetchCustomerJob

suspend fun customerDetailFetch(viewModel: CustomerDetailViewModel, customerId: Int) {
    viewModel.mutableSaveLoadingState.value = Loading(isLoading = true)
    val response = viewModel.customerDetailsUseCase.gateway.coreStore
        .execute(FetchCustomerJob(viewModel.customerDetailsUseCase.gateway, customerId))
    viewModel.mutableCustomerList.value = response
    viewModel.mutableSaveLoadingState.value = Loading()
}
