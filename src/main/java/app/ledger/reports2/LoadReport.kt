/*
 * Sets a loading flag around a customer business-report fetch and a separately launched
 * transactions load.
 */
package app.ledger.reports2

import com.brisaza.base.Loading
import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadReport(
    private val viewModel: ReportCommonViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.customerLoadingState.value = Loading(isLoading = true)
        viewModel.fetchCustomerBusinessReport()

        // This runs in the view model's own scope, so the flag below is cleared without waiting
        // for it.
        viewModel.coroutineScope.launch {
            ReportTransactionsLoader(viewModel)(this)
        }

        viewModel.customerLoadingState.value = Loading(isLoading = false)
    }
}
