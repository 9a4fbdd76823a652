/*
 * Searches for a booking by its id within the given global booking type.
 */
package app.ledger.calls

suspend fun LedgerService.SearchBookingById(id: Int, globalBookingType: Int) =
    gateway.searchBookingById(id,globalBookingType)
