/*
 * Sends an edited bid for a shipment on behalf of the given user. The request combines the
 * shipment's ids, loading time and uniqueId with the vehicle count and rates given at
 * construction, and minimumRate is sent as noOfTonnes. The call's result is stored in
 * selectedItemAlias, and an edit event is logged only for shipments that already have a rate per
 * unit.
 */
package shipment.bid

import android.os.Bundle
import com.brisaza.base.Loading
import com.brisaza.common.model.ShipmentModel
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.adda.model.request.CreateBidRequest
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import app.shipment.bid.EditBidCall

class EditBidJob(
    private val viewModel: ShipmentViewModel,
    private val shipmentModel: ShipmentModel,
    private val vehicleCount: Int,
    private val ratePerUnit: Double,
    private val minimumRate: Double,

    ) {
    suspend fun run(user: UserModel?) {
        // With no user, the loading flag, the call and the analytics event are all skipped.
        if (user == null) return

        viewModel.loadingState.value = Loading(null, true)

        // A null bidCategoryTypeId or bidId is sent as 0. The shipment's uniqueId goes with it.
        val request = CreateBidRequest(
            shipmentId = shipmentModel.shipmentId,
            truckerId = user.id,
            noOfVehicles = vehicleCount,
            bidCategoryTypeId = shipmentModel.bidCategoryTypeId ?: 0,
            ratePerUnit = ratePerUnit,
            noOfTonnes = minimumRate,
            bidId = shipmentModel.bidId ?: 0,
            eta = shipmentModel.loadingTime,
            uniqueId = shipmentModel.uniqueId
        )

        // Whatever safeApiCall returns is stored here, so observers of selectedItemAlias see
        // failures as well as successes.
        viewModel.selectedItemAlias.value =
            viewModel.repository.apiHandler.safeApiCall(EditBidCall(viewModel.repository, request))

        viewModel.loadingState.value = Loading(null, false)

        // The check reads the shipment's existing rate, but the values logged come from the new
        // request: for example, 3 vehicles at 1500.0 log "3" and "1500.0".
        if (shipmentModel.ratePerUnit != null) {
            viewModel.analytics.logEvent("Shipment_Waiting_Edit_Bid", Bundle().apply {
                putString("vehicle_count", request.noOfVehicles.toString())
                putString("amount_per_vehicle", request.ratePerUnit.toString())
            })
        }
    }
}
