package app.ledger.reports2

import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel
import kotlinx.coroutines.CoroutineScope

// The customer report's transaction pages after a refresh
// (ReportRefreshJob), which FetchBusinessReport loads into the view model's pagingState.
class CustomerReportLoader(private val model: ReportCommonViewModel) {
    suspend fun run(scope: CoroutineScope) = FetchBusinessReport(model)(scope)
}
