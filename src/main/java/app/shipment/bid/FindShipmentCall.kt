/*
 * Wraps a shipment lookup as a suspend function object that forwards id, number and timestamp, in
 * that order, to the gateway.
 */
package app.shipment.bid

import com.brisaza.network.model.BaseResponse
import com.brisaza.common.model.ShipmentModel

class FindShipmentCall(
    private val service: ShipmentRepository,
    private val shipmentId: Int,
    private val shipmentNumber: String,
    private val timestamp: Long
) : suspend () -> BaseResponse<List<ShipmentModel>> {
    override suspend operator fun invoke() = service.gateway.findShipment(shipmentId, shipmentNumber, timestamp)
}
