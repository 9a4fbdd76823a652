/*
 * Runs GetBookingByIdJob for kind through the repository executor between two loadingState
 * updates, and stores the executor's result in digitizeEvents.
 */
package app.ledger

import app.ledger.calls.GetBookingByIdJob
import com.brisaza.base.Loading
import com.brisaza.ledgercommon.LedgerCommonViewModel

internal class LoadAccountLedger(
    private val viewModel: LedgerCommonViewModel,
    private val kind: Int
) {
    suspend fun load() {
        viewModel.loadingState.value = Loading(isLoading = true)
        viewModel.digitizeEvents.value =
            viewModel.ledgerRepository.executor.execute(GetBookingByIdJob(viewModel.ledgerRepository, kind)::invoke)
        viewModel.loadingState.value = Loading(isLoading = false)
    }
}
