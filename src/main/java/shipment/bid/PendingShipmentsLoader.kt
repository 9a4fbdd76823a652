/*
 * Fetches the user's bids for shipments in BACKOUT or REJECTED status and posts the result to
 * priceChanges. The class wraps that load as a suspend (Int) -> Unit, so it can be passed wherever
 * an action taking a user id is expected.
 */
package shipment.bid

import app.shipment.bid.FetchTruckerBidsCall
import com.brisaza.trucker.dashboard.shipment.enums.ShipmentStatus
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import kotlin.coroutines.Continuation

suspend fun PendingShipmentsLoader(viewModel: ShipmentViewModel, userId: Int) {
    viewModel.priceChanges.postValue(
        viewModel.repository.apiCaller.safeApiCall(
            FetchTruckerBidsCall(
                viewModel.repository,
                userId,
                ShipmentStatus.BACKOUT.type.toString() + "," +
                        ShipmentStatus.REJECTED.type
            )
        )
    )
}

/** The load in the form `ShipmentViewModel.launchAction` is handed from Java: the action with no continuation yet. */
class PendingShipmentsLoader(private val viewModel: ShipmentViewModel, completion: Continuation<*>?) : suspend (Int) -> Unit {
    /**
     * An Int argument matches only the top-level function's signature, so this calls the loader
     * rather than building another instance.
     */
    override suspend fun invoke(userId: Int) = PendingShipmentsLoader(viewModel, userId)
}
