package app.shipment.bid

class FindShipmentCall(
    private val service: ShipmentRepository,
    private val shipmentId: Int,
    private val shipmentNumber: String,
    private val timestamp: Long
) {
    /**
     * Sends all three values together, so all three must refer to one shipment.
     */
    suspend operator fun invoke() = service.gateway.findShipment(shipmentId, shipmentNumber, timestamp)
}
