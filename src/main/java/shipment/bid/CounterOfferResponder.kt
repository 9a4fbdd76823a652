/*
 * Sends one counter-offer response (bid id, action type, optional amount and reason) through the
 * repository's API caller. It posts the call's result to notices and sets loadingState true before
 * the request and false after it.
 */
package shipment.bid

import app.shipment.bid.RejectCounterOfferCall
import com.brisaza.base.Loading
import com.brisaza.trucker.dashboard.shipment.model.AcceptRejectCounterOfferRequest
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel

suspend fun CounterOfferResponder(
    viewModel: ShipmentViewModel,
    bidId: Int,
    actionType: Int,
    offerAmount: Long?,
    reasonId: Int?
) {
    viewModel.loadingState.value = Loading(isLoading = true)
    viewModel.notices.postValue(
        viewModel.repository.apiCaller.safeApiCall(
            RejectCounterOfferCall(
                viewModel.repository,
                AcceptRejectCounterOfferRequest(bidId, actionType, offerAmount, reasonId)
            )
        )
    )
    viewModel.loadingState.value = Loading(isLoading = false)
}
