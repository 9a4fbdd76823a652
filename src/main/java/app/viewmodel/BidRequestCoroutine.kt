package app.viewmodel

import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import kotlinx.coroutines.CoroutineScope
import shipment.bid.AcceptCounterOfferJob

/** Accepts the shipper's counter offer on the bid (ShipmentCallbacks' request from the bid detail), as AcceptCounterOfferJob sends it. */
class BidRequestCoroutine(
    private val viewModel: ShipmentViewModel,
    private val shipmentId: Int,
    private val numberOfVehicles: Int,
    private val bidId: Long?,
    private val refusalReasonId: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        AcceptCounterOfferJob(viewModel, shipmentId, numberOfVehicles, bidId, refusalReasonId).run()
}
