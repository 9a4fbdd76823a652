/*
 * Fetches the trip transactions of one driver, identified by the id fixed at construction.
 */
package app.ledger.calls

import app.ledger.calls.LedgerService.Companion.getGateway

class DriverTripsCall(
    private val service: LedgerService,            // ledger gateway access
    private val driverId: Int
) : ServiceCall {
    override suspend fun invoke(): Any {
        return service.getGateway().fetchDriverTripsTransaction(driverId)
    }
}
