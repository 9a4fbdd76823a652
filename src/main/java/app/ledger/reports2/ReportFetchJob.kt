/*
 * Fetches a custom report for the given dates, account, mode and sort key, and ReportStateSetter
 * kind 0 delivers the result pair to detailEvent.
 */
package app.ledger.reports2

import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel

class ReportFetchJob(
    private val model: ReportCommonViewModel,
    private val dateStart: String,
    private val dateEnd: String,
    private val accountId: String,
    private val mode: String,
    private val sortKey: String,
) {
    suspend fun run() {
        model.fetchCustomReport(
            dateStart, dateEnd, accountId, mode, sortKey,
            ReportStateSetter(model, 0),
        )
    }
}
