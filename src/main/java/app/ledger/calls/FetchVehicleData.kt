/*
 * Fetches vehicle data from the gateway by vehicle number id.
 */
package app.ledger.calls

suspend fun LedgerService.FetchVehicleData(vehicleNumberId: Int) =
    gateway.getVehicleData(vehicleNumberId)
