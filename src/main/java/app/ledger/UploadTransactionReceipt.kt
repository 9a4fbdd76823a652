/*
 * Uploads the receipt file against the first document of a transaction via the executor's
 * fetchRawData, and stores the result, cast to Resource, in refreshEvent. A null transaction skips
 * everything, including the loading updates.
 */
package app.ledger

import app.ledger.calls.DocumentUpdateCall
import com.brisaza.base.Loading
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.TransactionDetailDTO
import java.io.File

internal class UploadTransactionReceipt(
    private val transaction: TransactionDetailDTO?,
    private val owner: LedgerCommonViewModel,
    private val receipt: File?
) {
    suspend fun upload() {
        transaction
            ?.let {
                // The transaction's identifier is passed as the document title. A non-null result
                // that is not a Resource makes the cast throw.
                owner.loadingState.value = Loading(isLoading = true)
                // With no documents, refreshEvent is set to null rather than left unchanged. Only
                // the first document is updated; a null receipt throws there.
                owner.refreshEvent.value = transaction.entityDocumentResponseDtos
                    ?.firstOrNull()
                    ?.let { document ->
                        owner.ledgerRepository.executor.fetchRawData(
                            DocumentUpdateCall(
                                service = owner.ledgerRepository,
                                file = receipt!!,
                                documentResult = document,
                                documentTitke = transaction.transactionIdentifier
                            )
                        ) as Resource<*>?
                    }
                owner.loadingState.value = Loading(isLoading = false)
            }
    }
}
