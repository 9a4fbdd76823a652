/*
 * Runs a VehicleSearchCall for key through the repository executor and posts its raw result to
 * customerSearchEvents.
 */
package app.ledger

import app.ledger.calls.VehicleSearchCall
import com.brisaza.base.Loading
import com.brisaza.ledgercommon.LedgerCommonViewModel

class LoadLedgerByKey(
    private val viewModel: LedgerCommonViewModel,
    private val key: String
) {
    suspend operator fun invoke() {
        // Uses searchLoadingState rather than loadingState, so search progress is tracked apart
        // from other loads.
        viewModel.searchLoadingState.setValue(Loading(isLoading = true))
        viewModel.customerSearchEvents.setValue(viewModel.ledgerRepository.executor.fetchRawData(VehicleSearchCall(viewModel.ledgerRepository, key)))
        viewModel.searchLoadingState.setValue(Loading(isLoading = false))
    }
}
