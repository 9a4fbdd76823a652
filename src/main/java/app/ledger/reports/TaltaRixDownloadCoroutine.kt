package app.ledger.reports

import com.brisaza.ledgercommon.reports.enums.Report
import com.brisaza.ledgercommon.reports.view.main.TaltaRixReportFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The TaltaRix report download (ReportDownloadTask) as a launchable block (StoragePermissionHandler's granted path). */
@Suppress("UNUSED_PARAMETER")
fun TaltaRixDownloadCoroutine(fragment: TaltaRixReportFragment, report: Report, completion: Continuation<*>?):
    suspend CoroutineScope.() -> Unit = { ReportDownloadTask(fragment, report).run() }
