/*
 * Refreshes the customer report in order: it prepares customerLoadingState, fetches the detail
 * report, starts CustomerReportLoader in the model's scope, and then clears the loading flag.
 */
package app.ledger.reports2

import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel
import com.brisaza.base.Loading
import kotlinx.coroutines.launch
import org.jsoup.parser.b_2

class ReportRefreshJob(private val model: ReportCommonViewModel) {
    suspend fun run() {
        b_2.D(null, true, 1, null, model.customerLoadingState)
        model.fetchDetailReport()

        // launch does not suspend, so the flag is cleared without waiting for that load.
        model.coroutineScope.launch {
            CustomerReportLoader(model).run(this)
        }
        model.customerLoadingState.value = Loading(isLoading = false)
    }
}
