/*
 * Sends the stored record id, which may be null, to the core gateway's record-delete call each
 * time the job is invoked, with no check first.
 */
package app.ledger.calls

import com.brisaza.ledgercommon.gateway.LedgerCommonGateway

class DeleteTransactionRecordJob(
    private val service: LedgerService,
    private val recordId: String?,
) {
    suspend operator fun invoke() = gateway.deleteTransactionRecord(recordId)
    private val gateway: LedgerCommonGateway get() = service.coreGateway
}
