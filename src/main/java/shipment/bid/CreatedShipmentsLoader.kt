/*
 * Fetches the user's bids for shipments in CREATED status and posts the result to bidSuccess,
 * without touching any loading or progress state.
 */
package shipment.bid

import app.shipment.bid.FetchTruckerBidsCall
import com.brisaza.trucker.dashboard.shipment.enums.ShipmentStatus
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel

suspend fun CreatedShipmentsLoader(viewModel: ShipmentViewModel, userId: Int) {
    viewModel.bidSuccess.postValue(
        viewModel.repository.apiCaller.safeApiCall(
            FetchTruckerBidsCall(
                viewModel.repository,
                userId,
                ShipmentStatus.CREATED.type.toString()
            )
        )
    )
}
