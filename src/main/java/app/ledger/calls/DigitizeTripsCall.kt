/*
 * Fetches digitized trips for a receiver value given at invoke time, with the optional date bounds
 * and filter fixed at construction.
 */
package app.ledger.calls

import app.ledger.calls.LedgerService.Companion.getGateway

class DigitizeTripsCall(
    private val service: LedgerService,            // ledger gateway access
    private val toDate: Int?,
    private val fromDate: Int?,
    private val filter: String?
) : ReceiverCall {
    override suspend fun invoke(receiver: Int): Any {
        // The dates go in the order toDate then fromDate.
        return service.getGateway().fetchDigitizeTrips(receiver, toDate,fromDate,filter)
    }
}
