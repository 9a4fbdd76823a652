/*
 * Searches vehicles by the query text given at construction and returns the gateway response.
 */
package app.ledger.calls

import app.ledger.calls.LedgerService.Companion.getGateway

class VehicleSearchCall(private val service: LedgerService, private val searchQuery:String) : ServiceCall {
    override suspend fun invoke(): Any {
        return service.getGateway().searchVehicle(searchQuery)
    }
}
