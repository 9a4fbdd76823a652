/*
 * Wraps accepting a counter offer as a suspend function object, so callers can hold it and run it
 * later.
 */
package app.shipment.bid

import com.brisaza.network.model.BaseResponse
import com.brisaza.trucker.dashboard.shipment.model.AcceptRejectCounterOfferRequest

class AcceptCounterOfferCall(
    private val service: ShipmentRepository,
    private val request: AcceptRejectCounterOfferRequest
) : suspend () -> BaseResponse<String> {
    override suspend operator fun invoke() = service.gateway.acceptCounterOffer(request)
}
