/*
 * Fetches a summary report and hands the result pair to summaryEvent through ReportStateSetter
 * kind 1.
 */
package app.ledger.reports2

import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel

class ReportFilterJob(
    private val model: ReportCommonViewModel,
    private val dateStart: String,
    private val dateEnd: String,
    private val accountId: String,
    private val mode: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Lets the job be passed wherever a suspend block taking a CoroutineScope is expected; it
     * simply delegates to run.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        model.fetchSummaryReport(
            dateStart, dateEnd, accountId, mode,
            ReportStateSetter(model, 1),
        )
    }
}
