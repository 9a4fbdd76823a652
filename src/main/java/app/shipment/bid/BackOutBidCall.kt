/*
 * Wraps backing out of a bid as a suspend function object, using the same request type that bid
 * acknowledgement sends.
 */
package app.shipment.bid

import com.brisaza.network.model.BaseResponse
import com.brisaza.trucker.dashboard.shipment.model.AcknowledgeBackoutBidRequest

class BackOutBidCall(
    private val service: ShipmentRepository,
    private val request: AcknowledgeBackoutBidRequest
) : suspend () -> BaseResponse<String> {
    override suspend operator fun invoke() = service.gateway.backOutBid(request)
}
