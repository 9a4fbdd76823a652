/*
 * Forwards the stored transaction id, which may be null, to the core gateway's delete call
 * whenever the job is invoked, with no check first.
 */
package app.ledger.calls

import com.brisaza.ledgercommon.gateway.LedgerCommonGateway

class DeleteTransactionJob(
    private val service: LedgerService,
    private val transactionId: String?,
) {
    suspend operator fun invoke() = gateway.deleteTransaction(transactionId)
    private val gateway: LedgerCommonGateway get() = service.coreGateway
}
