package app.shipment.bid

class FetchRefusalReasonsCall(private val service: ShipmentRepository) {
    /**
     * The argument is always 1, and callers cannot choose another value.
     */
    suspend operator fun invoke() = service.gateway.fetchRefusalReasons(1)
}
