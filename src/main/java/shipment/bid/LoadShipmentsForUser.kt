/*
 * Loads a user's bids filtered by shipment status. The raw result is stored in userBids and, on
 * success, its data in bids. The status list comes from the view model's filteredShipments, or
 * covers every listed status when that filter is empty.
 */
package shipment.bid

import com.brisaza.base.Loading
import com.brisaza.base.Resource
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.shipment.enums.ShipmentStatus
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import app.shipment.bid.FetchTruckerBidsCall

class LoadShipmentsForUser(
    private val viewModel: ShipmentViewModel
) {

    suspend fun run(user: UserModel?) {
        if (user == null) return

        viewModel.loadingState.value = Loading(null, true)

        // The unfiltered string lists five statuses in this order: ACCEPTED, ACKNOWLEDGED,
        // CREATED, FULFILLED, REJECTED.
        val shipmentStatusIds =
            if (viewModel.filteredShipments.value.isEmpty()) {
                // no filters, fetch all
                "${ShipmentStatus.ACCEPTED.type}," +
                        "${ShipmentStatus.ACKNOWLEDGED.type}," +
                        "${ShipmentStatus.CREATED.type}," +
                        "${ShipmentStatus.FULFILLED.type}," +
                        ShipmentStatus.REJECTED.type
            } else {
                // Each selected status contributes its type, so two statuses whose types are 1 and
                // 4 become "1,4".
                viewModel.filteredShipments.value
                    .map { it.type }
                    .joinToString(",", transform = IntToStringMapper::invoke)
            }


        // bids is replaced only on success, so a failed call leaves the previous list in place
        // while userBids holds the failure.
        viewModel.userBids.value = viewModel.repository.apiHandler.safeApiCall(
            FetchTruckerBidsCall(
                viewModel.repository,
                user.id,
                shipmentStatusIds
            )
        )
        (viewModel.userBids.value as? Resource.Success)?.let { viewModel.bids.value = it.data }

        viewModel.loadingState.value = Loading(null, false)
    }
}
