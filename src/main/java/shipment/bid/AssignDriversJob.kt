/*
 * Assigns the chosen driver and vehicle ids to the current shipment's bid, along with the
 * shipment's vehicle count, ids and offered weight. It returns before setting the loading flag
 * when there is no shipment.
 */
package shipment.bid

import com.brisaza.base.Loading
import com.brisaza.trucker.dashboard.shipment.model.AssignDriversRequest
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import app.shipment.bid.AssignDriversCall

class AssignDriversJob(
    private val viewModel: ShipmentViewModel,
    private val driverIds: List<Int>,
    private val vehicleIds: List<Int>
) {
    suspend fun run() {
        val shipment = viewModel.shipment ?: return

        viewModel.loadingState.value = Loading(null, true)

        // A null bid id is sent as 0, and a null offered weight as 0.0.
        val request = AssignDriversRequest(
            noOfVehicles = shipment.numberOfVehicles,
            shipmentId = shipment.shipmentId,
            bidId = shipment.bidId ?: 0,
            noOfTonnes = shipment.offeredWeight ?: 0.0,
            drivers = driverIds,
            vehicles = vehicleIds
        )

        viewModel.navigator.value = viewModel.repository.apiHandler.safeApiCall(
            AssignDriversCall(viewModel.repository, request)
        )
        // assignSaved is given the same value just stored in navigator, so both observers see the
        // outcome of the single call.
        viewModel.assignSaved.value = viewModel.navigator.value

        viewModel.loadingState.value = Loading(null, false)
    }
}
