/*
 * Fetches a user's accepted and acknowledged bids and stores the result in bidEvents. The class is
 * itself a suspend (Int) -> Unit, so invoke and run do the same work, and the two-argument
 * constructor ignores its continuation.
 */
package shipment.bid

import com.brisaza.trucker.dashboard.shipment.enums.ShipmentStatus
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import app.shipment.bid.FetchTruckerBidsCall
import kotlin.coroutines.Continuation

class FetchBidsByStatus(
    private val viewModel: ShipmentViewModel
) : suspend (Int) -> Unit {
    /** The form `ShipmentViewModel.launchAction` is handed from Java: the action with no continuation yet. */
    constructor(viewModel: ShipmentViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(userId: Int) = run(userId)

    suspend fun run(userId: Int) {
        // Both status types are sent as one comma-separated string.
        viewModel.bidEvents.value = viewModel.repository.apiHandler.safeApiCall(
            FetchTruckerBidsCall(
                viewModel.repository,
                userId,
                "${ShipmentStatus.ACCEPTED.type},${ShipmentStatus.ACKNOWLEDGED.type}"
            )
        )
    }
}
