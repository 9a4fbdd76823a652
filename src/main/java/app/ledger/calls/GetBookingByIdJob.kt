/*
 * Fetches a single booking by its stored numeric id through the core gateway each time the job is
 * invoked.
 */
package app.ledger.calls

import com.brisaza.ledgercommon.gateway.LedgerCommonGateway

class GetBookingByIdJob(private val service: LedgerService, private val bookingId: Int) {
    suspend operator fun invoke() = gateway.getBookingById(bookingId)
    private val gateway: LedgerCommonGateway get() = service.coreGateway
}
