/*
 * Pages through an individual ledger's transactions: the request is fixed at construction, while
 * each invocation supplies the page index, which is passed to the gateway ahead of the request.
 */
package app.ledger.calls

import com.brisaza.ledgercommon.gateway.LedgerCommonGateway
import com.brisaza.ledgercommon.model.LedgerDashBoardRequest

class IndividualLedgerTransactionListingJob(
    private val service: LedgerService,
    private val request: LedgerDashBoardRequest,
) {
    suspend operator fun invoke(index: Int) = gateway.getIndividualLedgerTransactionListing(index, request)
    private val gateway: LedgerCommonGateway get() = service.coreGateway
}
