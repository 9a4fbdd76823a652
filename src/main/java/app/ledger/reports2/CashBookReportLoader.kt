/*
 * Builds a cash-book report request from the view model's date range and category filter. It loads
 * the report as a paged flow on the repository's context and collects that flow into the view
 * model until collection ends.
 */
package app.ledger.reports2

import com.brisaza.ledgercommon.reports.model.BusinessReportRequest
import com.brisaza.ledgercommon.reports.viewmodels.CashBookReportViewModel
import app.evsavan.DateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import app.binding.TextBindingAdapter
import app.ledger.calls.ReportExportLauncher
import androidx.paging.PagingData
import app.view.MultiModeCollector

class CashBookReportLoader(private val view: CashBookReportViewModel) {
    suspend fun run(scope: CoroutineScope) {
        val gate = view.reportRepository
        // The dates are widened to the start of the first day and the end of the last day, so both
        // boundary days are included.
        val request = BusinessReportRequest(
            fromDate = DateUtils.startOfDayIso(view.startDateState.value.time),
            toDate = DateUtils.endOfDayIso(view.endDateState.value.time),
            reportFilterCategoryType = view.categoryFilter,
        )
        val body = withContext(gate.repository, ReportExportLauncher(gate, request, null) as suspend CoroutineScope.() -> Any?) as Flow<PagingData<Any>>
        TextBindingAdapter.shareInScope(body, scope)
            .collect(MultiModeCollector(view, 11))
    }
}
