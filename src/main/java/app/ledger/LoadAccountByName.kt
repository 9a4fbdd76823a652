package app.ledger

import app.ledger.calls.DeleteTransactionJob
import com.brisaza.base.Loading
import com.brisaza.ledgercommon.LedgerCommonViewModel

internal class LoadAccountByName(
    private val viewModel: LedgerCommonViewModel,
    private val accountName: String?
) {
    suspend fun load() {
        viewModel.loadingState.value = Loading(isLoading = true)
        // accountName may be null and is handed to the job unchanged; the result goes to
        // dialogEventsAlias.
        viewModel.dialogEventsAlias.value =
            viewModel.ledgerRepository.executor.execute(
                DeleteTransactionJob(viewModel.ledgerRepository, accountName)
            )
        viewModel.loadingState.value = Loading(isLoading = false)
    }
}
