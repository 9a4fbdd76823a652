package app.shipment.bid

import com.brisaza.trucker.dashboard.shipment.model.AcceptRejectCounterOfferRequest

class RejectCounterOfferCall(
    private val service: ShipmentRepository,
    private val request: AcceptRejectCounterOfferRequest
) {
    /**
     * Shares its request type with AcceptCounterOfferCall; only the gateway method differs.
     */
    suspend operator fun invoke() = service.gateway.rejectCounterOffer(request)
}
