/*
 * Deletes the attachment for the stored entry id by forwarding that id to the core gateway on
 * every invocation.
 */
package app.ledger.calls

import com.brisaza.ledgercommon.gateway.LedgerCommonGateway

class DeleteEntryAttachmentJob(
    private val service: LedgerService,
    private val entryId: Int,
) {
    suspend operator fun invoke() = gateway.deleteEntryAttachment(entryId)
    private val gateway: LedgerCommonGateway get() = service.coreGateway
}
