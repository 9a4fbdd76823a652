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
        // dialogEvent.
        viewModel.dialogEvent.value =
            viewModel.ledgerRepository.executor.execute(
                DeleteTransactionJob(viewModel.ledgerRepository, accountName)::invoke
            )
        viewModel.loadingState.value = Loading(isLoading = false)
    }
}
