/*
 * Acknowledges a backed-out bid on the view model's current shipment. On success it starts a
 * refresh of accepted and acknowledged bids. The result goes into rejectedBids whether or not the
 * call succeeded, and an analytics event carrying the shipment id is logged.
 */
package shipment.bid

import android.os.Bundle
import com.brisaza.base.Loading
import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.shipment.model.AcknowledgeBackoutBidRequest
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import app.shipment.bid.AcknowledgeBidCall

class AcknowledgeBackoutBidJob(
    private val viewModel: ShipmentViewModel
) {
    suspend fun run() {
        // With no current shipment nothing happens: the loading flag is not set, no call is made
        // and no event is logged.
        val shipment = viewModel.shipment ?: return

        viewModel.loadingState.value = Loading(null, true)

        // A missing bid status or bid id is sent as 0.
        val request = AcknowledgeBackoutBidRequest(
            noOfVehicles = shipment.numberOfVehicles,
            shipmentId = shipment.shipmentId,
            currentStatusId = shipment.bidStatusId ?: 0,
            bidId = shipment.bidId ?: 0,
        )

        val state = viewModel.repository.apiHandler.safeApiCall(
            AcknowledgeBidCall(viewModel.repository, request)
        )

        if (state is Resource.Success<*>) {
            viewModel.launchAction(FetchBidsByStatus(viewModel)::run)
        }

        viewModel.rejectedBids.value = state
        viewModel.loadingState.value = Loading(null, false)

        viewModel.analytics.logEvent("Bid_Acknowledgment", Bundle().apply {
            putString("shipment_id", request.shipmentId.toString())
        })
    }
}
