/*
 * Starts a FetchDaTripsJob for one customer and copies each value its flow emits into
 * mutableDemandAddaTrips, with the loading state shown meanwhile.
 */
package customer.coroutines

import com.brisaza.customer.ui.viewmodel.CustomerDetailViewModel
import customer.FetchDaTripsJob
import kotlinx.coroutines.CoroutineScope
import ledger.ui.executeCoreRequest
import sharing.collectingFlow

suspend fun customerDetailFlowObserver(scope: CoroutineScope, viewModel: CustomerDetailViewModel, customerId: Int) {
    viewModel.mutableSaveLoadingState.value = com.brisaza.base.Loading(isLoading = true)
    val flow = run {
        val job = FetchDaTripsJob(viewModel.daClientDetailsUseCase.gateway, customerId)
        viewModel.daClientDetailsUseCase.gateway.coreStore.executeCoreRequest(job)
    }

    // collect suspends until the flow completes, so the loading state is reset only after
    // collection ends, not after the first emission.
    flow.collectingFlow(scope).flow.collect {
        viewModel.mutableDemandAddaTrips.value = it
    }

    viewModel.mutableSaveLoadingState.value = com.brisaza.base.Loading()
}
