package shipment.bid

import app.shipment.bid.FetchRefusalReasonsCall
import com.brisaza.base.Loading
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel

/**
 * Fetches refusal reasons and posts the result to acceptedBids. loadingState is set true before
 * the request and false after it.
 */
suspend fun ShipmentRefresher(viewModel: ShipmentViewModel) {
    viewModel.loadingState.value = Loading(isLoading = true)
    viewModel.acceptedBids.postValue(
        viewModel.repository.apiCaller.safeApiCall(FetchRefusalReasonsCall(viewModel.repository))
    )
    viewModel.loadingState.value = Loading(isLoading = false)
}
