/*
 * Runs DeleteEntryAttachmentJob on the id of the transaction's first entity document and stores
 * the executor's result in owner's pickerEvent.
 */
package app.ledger

import app.ledger.calls.DeleteEntryAttachmentJob
import com.brisaza.base.Loading
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.TransactionDetailDTO

internal class LoadEntityDocument(
    private val transaction: TransactionDetailDTO,
    private val owner: LedgerCommonViewModel
) {
    suspend fun load() {
        // If the list is null or empty, or the first document has no id, nothing runs, and
        // loadingState and pickerEvent stay unchanged.
        transaction.entityDocumentResponseDtos
            ?.firstOrNull()
            ?.id
            ?.let { id ->
                owner.loadingState.value = Loading(isLoading = true)
                owner.pickerEvent.value =
                    owner.ledgerRepository.executor.execute(
                        DeleteEntryAttachmentJob(owner.ledgerRepository, id)::invoke
                    )
                owner.loadingState.value = Loading(isLoading = false)
            }
    }
}
