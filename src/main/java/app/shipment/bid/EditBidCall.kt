/*
 * Wraps editing a bid as a suspend function object whose invoke sends the stored CreateBidRequest
 * through the gateway.
 */
package app.shipment.bid

import com.brisaza.network.model.BaseResponse
import com.brisaza.trucker.dashboard.adda.model.request.CreateBidRequest

class EditBidCall(
    private val service: ShipmentRepository,
    private val request: CreateBidRequest
) : suspend () -> BaseResponse<String> {
    override suspend operator fun invoke() = service.gateway.editBid(request)
}
