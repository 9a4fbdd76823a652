/*
 * Routes a report action chosen on the customer report. Without storage permission it shows a
 * permission dialog that carries a handler for the same report type. With permission it runs the
 * download flow in a coroutine.
 */
package app.report.customer

import androidx.lifecycle.lifecycleScope
import com.brisaza.ledgercommon.R
import com.brisaza.ledgercommon.reports.enums.Report
import com.brisaza.ledgercommon.reports.view.customer.CustomerReport
import y9.AccountComposables.showPermissionDialog
import app.reports.ReportActionHandler
import kotlinx.coroutines.launch

/**
 * Starts the report action when storage permission is held, otherwise asks for it first.
 */
class CheckStoragePermissionReference(private val report: CustomerReport) : (Report) -> Unit {
    override fun invoke(reportType: Report) {
        if (!report.permissionManager.hasStoragePermission()) {
            val context = report.requireContext()
            val message = report.getString(R.string.app_require_storage_permission)
            val actionHandler = ReportActionHandler(1, report, reportType)
            showPermissionDialog(context, actionHandler, message)
        } else {
            // lifecycleScope ties the download flow to the report's lifecycle, so the flow is
            // cancelled when that lifecycle is destroyed.
            report.lifecycleScope.launch {
                ReportDownloadCoroutine(report, reportType).run()
            }
        }
    }
}
