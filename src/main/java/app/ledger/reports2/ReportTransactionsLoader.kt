/*
 * Loads report transactions for the model's date range as a paged flow on the repository's
 * context. Each snapshot is then collected into itemsState through ReportPageCollector kind 0.
 */
package app.ledger.reports2

import androidx.paging.PagingData
import com.brisaza.ledgercommon.reports.model.BusinessReportRequest
import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel
import app.evsavan.DateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import pagingcache.TextBindingAdapter
import app.ledger.calls.ReportFetchLauncher

class ReportTransactionsLoader(private val model: ReportCommonViewModel) {
    // The call form LoadReport uses.
    suspend operator fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        val gate = model.reportRepository
        // Unlike the cash-book request, no category filter is set; the range runs from the start
        // of the first day to the end of the last.
        val request = BusinessReportRequest(
            fromDate = DateUtils.startOfDayIso(model.startDateState.value.time),
            toDate = DateUtils.endOfDayIso(model.endDateState.value.time),
        )
        val body = withContext(gate.repository, ReportFetchLauncher(gate, request, null) as suspend CoroutineScope.() -> Any?) as Flow<PagingData<*>?>
        TextBindingAdapter.cachedIn(body, scope)
            .collect(ReportPageCollector(model, 0))
    }
}
