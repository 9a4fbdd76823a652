/*
 * Writes a downloaded report to the Downloads folder and then schedules a follow-up step on the
 * main dispatcher.
 */
package app.ledger.reports

import com.brisaza.base.Resource
import com.brisaza.ledgercommon.reports.view.main.TaltaRixReportFragment
import okhttp3.ResponseBody
import files.saveToDownloads
import app.di2.ComposeCoroutineUtils
import kotlinx.coroutines.CoroutineScope
import wn.MainDispatcherHolder

class ReportFileSaver(
    private val fragment: TaltaRixReportFragment,
    private val download: Pair<Any?, Any?>
) {
    suspend fun save(scope: CoroutineScope) {
        val resource = download.second
        // Only a Success resource is written, using the pair's first value as the String name and
        // its data as a ResponseBody.
        if (resource is Resource.Success<*>) {
            val stream = (resource.data as ResponseBody).byteStream()
            (download.first as String).saveToDownloads(stream)
        }
        // This is launched whatever the resource was, so the step also sees downloads that did not
        // succeed.
        ComposeCoroutineUtils.launchDeferredCoroutine(
            scope,
            MainDispatcherHolder.dispatcher,
            null,
            DownloadSaveStep(fragment, download, null),
            2
        )
    }
}
