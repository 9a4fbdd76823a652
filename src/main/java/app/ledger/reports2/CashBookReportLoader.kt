package app.ledger.reports2

import com.brisaza.ledgercommon.reports.model.BusinessReportRequest
import com.brisaza.ledgercommon.reports.viewmodels.CashBookReportViewModel
import app.evsavan.DateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import pagingcache.TextBindingAdapter
import reportdata.CashBookReportFetchLauncher
import app.view.MultiModeCollector

class CashBookReportLoader(private val view: CashBookReportViewModel) {
    suspend fun run(scope: CoroutineScope) {
        val gate = view.reportRepository
        // Start and end are widened to day boundaries, so both the first and last chosen days are
        // fully included.
        val request = BusinessReportRequest(
            start = DateUtils.startOfDayIso(view.startDateCalendar.value.time),
            end = DateUtils.endOfDayIso(view.endDateCalendar.value.time),
            categoryId = view.categoryFilter,
        )
        // Runs on the repository dispatcher; the result is cast unchecked, so a non-Flow value
        // fails here.
        val body = withContext(gate.dispatcher, CashBookReportFetchLauncher(gate, request)) as Flow<*>
        // Collection suspends this call until the flow ends.
        TextBindingAdapter.cachedIn(body, scope)
            .collect(MultiModeCollector(view, 11))
    }
}
