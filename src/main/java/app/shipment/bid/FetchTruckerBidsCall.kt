package app.shipment.bid

class FetchTruckerBidsCall(
    private val service: ShipmentRepository,
    private val pageNumber: Int,
    private val status: String
) {
    /**
     * Passes page number and status without checks, so callers must supply valid values.
     */
    suspend operator fun invoke() = service.gateway.fetchTruckerBids(pageNumber, status)
}
