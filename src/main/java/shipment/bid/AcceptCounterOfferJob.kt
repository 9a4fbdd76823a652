/*
 * Accepts a counter offer: it raises the view model's loading flag, sends an
 * AcceptRejectCounterOfferRequest through the repository's safeApiCall, stores the returned value
 * in warnings, then clears the flag.
 */
package shipment.bid

import com.brisaza.base.Loading
import com.brisaza.trucker.dashboard.shipment.model.AcceptRejectCounterOfferRequest
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import app.shipment.bid.AcceptCounterOfferCall

class AcceptCounterOfferJob(
    private val viewModel: ShipmentViewModel,
    private val counterOfferId: Int,
    private val vehicleCount: Int,
    private val bidId: Long?,
    private val driverId: Int?
) {
    suspend fun run() {
        viewModel.loadingState.value = Loading(null, true)

        // The counter offer id goes out as shipmentId and the driver id as refusalReasonId; a null
        // bidId or driverId is passed on unchanged.
        val request = AcceptRejectCounterOfferRequest(
            shipmentId = counterOfferId,
            noOfVehicles = vehicleCount,
            bidId = bidId,
            refusalReasonId = driverId
        )

        viewModel.warnings.value = viewModel.repository.apiHandler.safeApiCall(
            AcceptCounterOfferCall(viewModel.repository, request)
        )

        viewModel.loadingState.value = Loading(null, false)
    }
}
