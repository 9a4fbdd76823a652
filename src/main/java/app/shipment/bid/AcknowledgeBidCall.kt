/*
 * Wraps acknowledging a bid as a suspend function object that sends the stored request through the
 * repository's gateway.
 */
package app.shipment.bid

import com.brisaza.network.model.BaseResponse
import com.brisaza.trucker.dashboard.shipment.model.AcknowledgeBackoutBidRequest

class AcknowledgeBidCall(
    private val service: ShipmentRepository,
    private val request: AcknowledgeBackoutBidRequest
) : suspend () -> BaseResponse<String> {
    override suspend operator fun invoke() = service.gateway.acknowledgeBid(request)
}
