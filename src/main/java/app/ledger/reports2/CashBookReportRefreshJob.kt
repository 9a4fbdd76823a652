/*
 * Refreshes the cash book in order: it prepares exportLoadingState, fetches the report, starts the
 * paged load in the view model's scope, and then clears the loading flag.
 */
package app.ledger.reports2

import com.brisaza.ledgercommon.reports.viewmodels.CashBookReportViewModel
import com.brisaza.base.Loading
import kotlinx.coroutines.launch
import org.jsoup.parser.b_2

class CashBookReportRefreshJob(private val view: CashBookReportViewModel) {
    suspend fun run() {
        b_2.D(null, true, 1, null, view.exportLoadingState)
        view.fetchCashBookReport()
        // launch returns at once, so the flag below is cleared without waiting for the loader.
        view.coroutineScope.launch {
            CashBookReportLoader(view).run(this)
        }
        view.exportLoadingState.value = Loading(isLoading = false)
    }
}
