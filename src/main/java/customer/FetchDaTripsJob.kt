package customer

class FetchDaTripsJob(
    private val gateway: CustomerGatewayHolder,
    private val demandAddaId: Int
) {
    /**
     * The page is passed per call, so one job can fetch every page.
     */
    suspend operator fun invoke(page: Int) =
        gateway.customerGateway().getDATripsListing(
            demandAddaId,
            page
        )
}
