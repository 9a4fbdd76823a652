/*
 * Wraps fetching refusal reasons as a suspend function object that needs no request of its own.
 */
package app.shipment.bid

import com.brisaza.network.model.BaseResponse
import com.brisaza.trucker.dashboard.shipment.model.RefusalReasonDto

class FetchRefusalReasonsCall(private val service: ShipmentRepository) : suspend () -> BaseResponse<List<RefusalReasonDto>> {
    override suspend operator fun invoke() = service.gateway.fetchRefusalReasons(1)
}
