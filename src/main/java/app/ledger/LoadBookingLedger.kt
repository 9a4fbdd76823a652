/*
 * Runs GetByVehicleJob for kind through the repository executor with loadingState raised around
 * the suspended call, and writes the result into navigationEvents.
 */
package app.ledger

import app.ledger.calls.GetByVehicleJob
import com.brisaza.base.Loading
import com.brisaza.ledgercommon.LedgerCommonViewModel

internal class LoadBookingLedger(
    private val viewModel: LedgerCommonViewModel,
    private val kind: Int
) {
    suspend fun load() {
        viewModel.loadingState.value = Loading(isLoading = true)
        viewModel.navigationEvents.value =
            viewModel.ledgerRepository.executor.execute(GetByVehicleJob(viewModel.ledgerRepository, kind)::invoke)
        viewModel.loadingState.value = Loading(isLoading = false)
    }
}
