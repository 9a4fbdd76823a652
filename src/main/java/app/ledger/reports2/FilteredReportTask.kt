/*
 * Holds filter values and a format, and forwards them in one call to the view model's
 * custom-report fetch.
 */
package app.ledger.reports2

import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel
import kotlinx.coroutines.CoroutineScope

class FilteredReportTask(
    private val viewModel: ReportCommonViewModel,
    private val fromDate: String,
    private val toDate: String,
    private val customerName: String,
    private val reportType: String,
    private val format: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Differs from the detailed task only by the extra format argument and the setter it
        // passes.
        viewModel.fetchCustomReport(
            fromDate,
            toDate,
            customerName,
            reportType,
            format,
            ReportStateSetter(viewModel, 2)
        )
    }
}
