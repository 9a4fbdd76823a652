package app.shipment.bid

import com.brisaza.trucker.dashboard.shipment.model.AcknowledgeBackoutBidRequest

class BackOutBidCall(
    private val service: ShipmentRepository,
    private val request: AcknowledgeBackoutBidRequest
) {
    /**
     * Uses the same request type as AcknowledgeBidCall, so one request object fits both calls.
     */
    suspend operator fun invoke() = service.gateway.backOutBid(request)
}
