/*
 * Requests a cash-book report for the given range, target and direction, and routes the result
 * through CashBookReportCallback kind 1 so that it reaches tertiaryEvent.
 */
package app.ledger.reports2

import com.brisaza.ledgercommon.reports.viewmodels.CashBookReportViewModel

class CashBookReportRetryJob(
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
            CashBookReportCallback(view, 1),
        )
    }
}
