package app.shipment.bid

import com.brisaza.trucker.dashboard.shipment.model.AcknowledgeBackoutBidRequest

class AcknowledgeBidCall(
    private val service: ShipmentRepository,
    private val request: AcknowledgeBackoutBidRequest
) {
    /**
     * Shares its request type with BackOutBidCall; only the gateway method differs.
     */
    suspend operator fun invoke() = service.gateway.acknowledgeBid(request)
}
