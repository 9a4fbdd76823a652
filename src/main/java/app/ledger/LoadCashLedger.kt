/*
 * Runs the imported FetchContactData call on the repository with kind inside the executor, keeping
 * loadingState true meanwhile, and publishes the result on searchTrigger.
 */
package app.ledger

import app.ledger.calls.FetchContactData
import com.brisaza.base.Loading
import com.brisaza.ledgercommon.LedgerCommonViewModel

internal class LoadCashLedger(
    private val viewModel: LedgerCommonViewModel,
    private val kind: Int
) {
    suspend fun load() {
        viewModel.loadingState.value = Loading(isLoading = true)
        viewModel.searchTrigger.value =
            viewModel.ledgerRepository.executor.execute { viewModel.ledgerRepository.FetchContactData(kind) }
        viewModel.loadingState.value = Loading(isLoading = false)
    }
}
