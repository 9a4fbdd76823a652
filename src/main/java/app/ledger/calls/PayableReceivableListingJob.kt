/*
 * Lists payables and receivables page by page: the stored request stays fixed, and each invocation
 * supplies the index that the gateway receives before the request.
 */
package app.ledger.calls

import com.brisaza.ledgercommon.gateway.LedgerCommonGateway
import com.brisaza.ledgercommon.model.PayableReceivableRequest

class PayableReceivableListingJob(
    private val service: LedgerService,
    private val request: PayableReceivableRequest,
) {
    suspend operator fun invoke(index: Int) = gateway.getPayableAndReceivableListing(index, request)
    private val gateway: LedgerCommonGateway get() = service.coreGateway
}
