/*
 * Runs DeleteTransactionRecordJob with transactionId through the repository executor, passing the
 * id on even when it is null. loadingState is true during the call, and the result is stored in
 * errorEvents.
 */
package app.ledger

import app.ledger.calls.DeleteTransactionRecordJob
import com.brisaza.base.Loading
import com.brisaza.ledgercommon.LedgerCommonViewModel

internal class LoadTransactionById(
    private val viewModel: LedgerCommonViewModel,
    private val transactionId: String?
) {
    suspend fun load() {
        viewModel.loadingState.value = Loading(isLoading = true)
        viewModel.errorEvents.value =
            viewModel.ledgerRepository.executor.execute(
                DeleteTransactionRecordJob(viewModel.ledgerRepository, transactionId)::invoke
            )
        viewModel.loadingState.value = Loading(isLoading = false)
    }
}
