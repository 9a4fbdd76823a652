/*
 * Saves a successful download's body to the downloads location under the name in config, then
 * hands config to the saved-file step on the main thread.
 */
package app.report.customer

import com.brisaza.base.Resource
import com.brisaza.ledgercommon.reports.view.customer.CustomerReport
import files.ComposeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * Writes a downloaded report body to the file named in [config], then continues on the main thread.
 */
class SaveReportFileAltCoroutine(
    private val report: CustomerReport,
    private val config: Pair<String, Resource<ResponseBody>>
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val resource = config.second
        if (resource is Resource.Success) {
            val inputStream = resource.data.byteStream()
            ComposeUtils.saveToDownloads(config.first, inputStream)
        }
        // This step is launched whether or not the resource was a success, so it also runs after
        // an error, with nothing saved.
        coroutineScope.launch(Dispatchers.Main) {
            ReportFileSavedAltCoroutine(report, config).run()
        }
    }
}
