package app.report.customer

import app.ledger.reports.DownloadSaveStep
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.reports.view.customer.CustomerReport
import kotlinx.coroutines.coroutineScope
import okhttp3.ResponseBody

// The customer report's step after its document is saved, on the main thread.

/** The loader goes, and a saved file's name is shown, as the other reports do ([DownloadSaveStep]). */
class ReportFileSavedCoroutine(private val report: CustomerReport, private val config: Pair<String, Resource<ResponseBody>>) {
    suspend fun run() = coroutineScope { DownloadSaveStep(report, config, null).invoke(this) }
}
