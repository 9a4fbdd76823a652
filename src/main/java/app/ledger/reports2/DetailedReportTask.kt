/*
 * Wraps a detailed-report request as a suspend function of a CoroutineScope, so it can be handed
 * to a launcher that runs it later with stored filters.
 */
package app.ledger.reports2

import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel
import kotlinx.coroutines.CoroutineScope

class DetailedReportTask(
    private val viewModel: ReportCommonViewModel,
    private val fromDate: String,
    private val toDate: String,
    private val customerName: String,
    private val reportType: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Results are routed through a ReportStateSetter bound to this view model rather than
        // returned.
        viewModel.fetchDetailReport(
            fromDate,
            toDate,
            customerName,
            reportType,
            ReportStateSetter(viewModel, 3)
        )
    }
}
