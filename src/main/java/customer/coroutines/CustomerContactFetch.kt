/*
 * Runs a RemoveDaClientJob for one customer id through the gateway's coreStore, stores its result
 * in mutableDeleteResult, and sets the loading state before and after the call.
 */
package customer.coroutines

import com.brisaza.base.Loading
import com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel
import customer.RemoveDaClientJob

suspend fun customerContactFetch(viewModel: CustomerDetailViewModel, customerId: Int) {
    viewModel.mutableSaveLoadingState.value = Loading(isLoading = true)
    viewModel.mutableDeleteResult.value = viewModel.daClientDetailsUseCase.gateway.coreStore
        .execute(RemoveDaClientJob(viewModel.daClientDetailsUseCase.gateway, customerId))
    viewModel.mutableSaveLoadingState.value = Loading()
}
