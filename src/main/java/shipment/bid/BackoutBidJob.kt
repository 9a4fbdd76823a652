/*
 * Backs out of the bid on the current shipment. It calls onBidBackedOut only when the call
 * succeeds, stores the result in counterOffers whatever the outcome, and then logs an analytics
 * event chosen by the shipment's bid status.
 */
package shipment.bid

import com.brisaza.base.Loading
import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.shipment.enums.ShipmentStatus
import com.brisaza.trucker.dashboard.shipment.model.AcknowledgeBackoutBidRequest
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import app.shipment.bid.BackOutBidCall

class BackoutBidJob(private val viewModel: ShipmentViewModel) {

    suspend fun run() {
        val shipment = viewModel.shipment ?: return

        viewModel.loadingState.value = Loading(null, true)

        // The selected tab value is converted to Long and passed positionally as the request's
        // fifth argument.
        val request = AcknowledgeBackoutBidRequest(
            noOfVehicles = shipment.numberOfVehicles,
            shipmentId = shipment.shipmentId,
            currentStatusId = shipment.bidStatusId ?: 0,
            bidId = shipment.bidId ?: 0,
            viewModel.selectedTab.value.toLong()
        )

        val result = viewModel.repository.apiHandler.safeApiCall(
            BackOutBidCall(viewModel.repository, request)
        )

        if (result is Resource.Success<*>) {
            viewModel.onBidBackedOut()
        }

        viewModel.counterOffers.value = result
        viewModel.loadingState.value = Loading(null, false)

        // Analytics
        when (shipment.bidStatusId) {
            ShipmentStatus.CREATED.type ->
                viewModel.analytics.logEvent("Shipment_Waiting_Bid_Backout", null)

            ShipmentStatus.ACCEPTED.type,
            ShipmentStatus.ACKNOWLEDGED.type ->
                viewModel.analytics.logEvent("Shipment_Accepted_Bid_Backout", null)
        }
    }
}
