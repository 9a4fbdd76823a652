/*
 * Wraps fetching the trucker's bids for a given page number and status string as a suspend
 * function object.
 */
package app.shipment.bid

import com.brisaza.network.model.BaseResponse
import com.brisaza.common.model.ShipmentModel

class FetchTruckerBidsCall(
    private val service: ShipmentRepository,
    private val pageNumber: Int,
    private val status: String
) : suspend () -> BaseResponse<List<ShipmentModel>> {
    override suspend operator fun invoke() = service.gateway.fetchTruckerBids(pageNumber, status)
}
