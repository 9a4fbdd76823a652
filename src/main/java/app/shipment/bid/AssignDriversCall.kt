/*
 * Wraps assigning drivers as a suspend function object; invoking it forwards the stored request
 * and returns the gateway's response.
 */
package app.shipment.bid

import com.brisaza.network.model.BaseResponse
import com.brisaza.trucker.dashboard.shipment.model.AssignDriversRequest

class AssignDriversCall(
    private val service: ShipmentRepository,
    private val request: AssignDriversRequest
) : suspend () -> BaseResponse<String> {
    override suspend operator fun invoke() = service.gateway.assignDrivers(request)
}
