/*
 * Wraps rejecting a counter offer as a suspend function object; it uses the same request type as
 * the accepting call.
 */
package app.shipment.bid

import com.brisaza.network.model.BaseResponse
import com.brisaza.trucker.dashboard.shipment.model.AcceptRejectCounterOfferRequest

class RejectCounterOfferCall(
    private val service: ShipmentRepository,
    private val request: AcceptRejectCounterOfferRequest
) : suspend () -> BaseResponse<String> {
    override suspend operator fun invoke() = service.gateway.rejectCounterOffer(request)
}
