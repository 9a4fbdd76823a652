/*
 * Fetches digitized trips for an optional trip id, always passing 0 as the first argument.
 */
package app.ledger.calls

suspend fun LedgerService.FetchDigitizedTrips(tripId: Int?) =
    gateway.fetchDigitizeTrips(0,tripId)
