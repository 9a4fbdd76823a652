/*
 * Runs a report export after asking for storage access. On API levels above 29 it requests
 * media-images permission, and otherwise storage permission. When access is granted, it builds a
 * timestamped file name and a date range from the view model. It then launches the fetch job for
 * DOWNLOAD, or the filtered task for any other report type, in the view model's scope. Otherwise a
 * message is shown instead.
 */
package app.report.customer

import android.os.Build
import androidx.lifecycle.viewModelScope
import com.brisaza.apppermissions.R
import com.brisaza.ledgercommon.reports.enums.Report
import com.brisaza.ledgercommon.reports.view.customer.CustomerReport
import app.evsavan.DateUtils
import alerts.AccountComposables.showMessage
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import app.permissions.PermissionsGranted
import app.permissions.requestMediaImagesPermission
import app.permissions.requestStoragePermission
import app.ledger.reports2.FilteredReportTask
import app.ledger.reports2.ReportFetchJob

/**
 * Requests storage access and, once granted, starts the report job for the selected range.
 */
class ReportDownloadCoroutine(private val report: CustomerReport, private val reportType: Report) {
    suspend fun run() {
        val permissionManager = report.permissionManager
        // SDK_INT above 29 means Android 11 or later, where media-images permission is requested
        // in place of storage permission.
        val result = if (Build.VERSION.SDK_INT > 29) {
            permissionManager.requestMediaImagesPermission()
        } else {
            permissionManager.requestStoragePermission()
        }
        // Any result other than PermissionsGranted shows a message and starts no job.
        if (result is PermissionsGranted) {
            // The file name is a fixed prefix followed by the current time as formatted by
            // DateUtils.
            val fileName = "Taltarix_Customer_Report__" + DateUtils.formatFileTimestamp(Date())
            if (reportType == Report.DOWNLOAD) {
                val viewModel = report.viewModel
                // DateUtils turns the custom start and end dates into start-of-day and end-of-day
                // strings before they are passed on.
                val utcStartDateFormat = DateUtils.startOfDayIso(report.viewModel.customStartDateState.value.time)
                val utcEndDateFormat = DateUtils.endOfDayIso(report.viewModel.customEndDateState.value.time)
                val accountNumber = report.viewModel.searchQuery
                val accountName = report.viewModel.analytics.settings.language().uppercase(Locale.ROOT)
                // The job is launched in viewModelScope, not in the caller's coroutine, so it
                // outlives this call and follows the view model's lifetime.
                viewModel.viewModelScope.launch {
                    ReportFetchJob(
                        viewModel,
                        fileName,
                        utcStartDateFormat,
                        utcEndDateFormat,
                        accountNumber,
                        accountName
                    ).run()
                }
            } else {
                val viewModel = report.viewModel
                val utcStartDateFormat = DateUtils.startOfDayIso(report.viewModel.customStartDateState.value.time)
                val utcEndDateFormat = DateUtils.endOfDayIso(report.viewModel.customEndDateState.value.time)
                val accountNumber = report.viewModel.searchQuery
                val accountName = report.viewModel.analytics.settings.language().uppercase(Locale.ROOT)
                viewModel.viewModelScope.launch {
                    // FilteredReportTask is invoked with the launched coroutine's scope as its
                    // argument.
                    FilteredReportTask(
                        viewModel,
                        fileName,
                        utcStartDateFormat,
                        utcEndDateFormat,
                        accountNumber,
                        accountName
                    )(this)
                }
            }
        } else {
            val requireContext = report.requireContext()
            val message = report.getString(R.string.permissions_background_desc)
            showMessage(requireContext, message)
        }
    }
}
