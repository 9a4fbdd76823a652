/*
 * Makes the same request as CashBookReportRetryJob but uses CashBookReportCallback kind 0, so the
 * result pair reaches secondaryEvent instead of tertiaryEvent.
 */
package app.ledger.reports2

import com.brisaza.ledgercommon.reports.viewmodels.CashBookReportViewModel

class CashBookReportSyncJob(
    private val view: CashBookReportViewModel,
    private val fromDate: String,
    private val toDate: String,
    private val targetId: String,
    private val entityType: String,
    private val direction: String,
) {
    suspend fun run() {
        view.fetchReport(
            fromDate, toDate, targetId, entityType, direction,
            CashBookReportCallback(view, 0),
        )
    }
}
