/*
 * Binds a demandAdda id so callers pass only the page number when requesting trip listings.
 */
package customer

class FetchDaTripsJob(
    private val gateway: CustomerGatewayHolder,
    private val demandAddaId: Int
) : suspend (Int) -> Any? {
    override suspend operator fun invoke(page: Int): Any? =
        gateway.customerGateway().getDATripsListing(
            demandAddaId,
            page
        )
}
