/*
 * Fetches one page of past bookings for the stored owner, with the page number supplied on each
 * invocation, so one job can serve every page.
 */
package app.ledger.calls

import com.brisaza.ledgercommon.gateway.LedgerCommonGateway

class FetchPastBookingsJob(
    private val service: LedgerService,
    private val ownerId: Int,
) {
    suspend operator fun invoke(page: Int) = gateway.fetchPastBookings(ownerId, page)
    private val gateway: LedgerCommonGateway get() = service.coreGateway
}
