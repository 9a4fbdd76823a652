/*
 * Handles a downloaded report body paired with its file name, differing from ReportResourceHandler
 * only in saving through SaveReportFileAltCoroutine.
 */
package app.report.customer

import com.brisaza.base.Resource
import com.brisaza.base.exhaustive
import com.brisaza.ledgercommon.reports.view.customer.CustomerReport
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class ReportResourceHandlerAlt(
    private val report: CustomerReport
) : (Pair<String, Resource<ResponseBody>>) -> Unit {
    override fun invoke(config: Pair<String, Resource<ResponseBody>>) {
        // Because exhaustive turns this when into an expression with no else branch, a new kind of
        // Resource fails to compile here until it is handled.
        when (config.second) {
            is Resource.ResourceError -> {
                report.ledgerPreferences.showError(
                    report.requireContext(),
                    config.second as Resource.ResourceError
                )
            }
            is Resource.Success -> report.reportScope.launch {
                SaveReportFileAltCoroutine(report, config).run(this)
            }
        }.exhaustive
    }
}
