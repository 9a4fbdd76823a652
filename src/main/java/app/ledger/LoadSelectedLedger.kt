/*
 * Fetches trips for ledgerId with a DriverTripsCall and posts the raw result to transactionEvents,
 * toggling loadingState around the request.
 */
package app.ledger

import app.ledger.calls.DriverTripsCall
import com.brisaza.base.Loading
import com.brisaza.ledgercommon.LedgerCommonViewModel

class LoadSelectedLedger(
    private val viewModel: LedgerCommonViewModel,
    private val ledgerId: Int
) {
    suspend operator fun invoke() {
        // Acts only as a gate: while accountTypeState holds null nothing runs, so loadingState and
        // transactionEvents stay unchanged.
        viewModel.accountTypeState.value?.let {
            viewModel.loadingState.setValue(Loading(isLoading = true))
            viewModel.transactionEvents.setValue(
                viewModel.ledgerRepository.executor.fetchRawData(DriverTripsCall(
                    viewModel.ledgerRepository,
                    ledgerId
                ))
            )
            viewModel.loadingState.setValue(Loading(isLoading = false))
        }
    }
}
