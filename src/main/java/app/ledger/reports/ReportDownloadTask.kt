/*
 * Suspends on the permission request, so run must be called from a coroutine; once a permission is
 * granted it reads the date range and report type from the fragment's view model and hands them to
 * one background job chosen by the report kind.
 */
package app.ledger.reports

import android.os.Build
import androidx.lifecycle.viewModelScope
import com.brisaza.apppermissions.R.string
import com.brisaza.ledgercommon.reports.enums.Report
import com.brisaza.ledgercommon.reports.view.main.TaltaRixReportFragment
import app.evsavan.DateUtils
import kotlinx.coroutines.launch
import messages.showMessage
import app.permissions.PermissionsGranted
import app.permissions.requestMediaImagesPermission
import app.permissions.requestStoragePermission
import app.ledger.reports2.DetailedReportTask
import app.ledger.reports2.ReportFilterJob
import java.util.Date

/**
 * ReportDownloadTask requests the storage permission (the media permission above API 29).
 * When it is granted, it starts the job for the given report type with a file name built from
 * the current date; otherwise it shows the storage permission message.
 */
class ReportDownloadTask(private val fragment: TaltaRixReportFragment, private val report: Report) {

    suspend fun run()  {
        val permissionManager = fragment.permissionManager
        // SDK_INT above Q means API 30 and up take the media images request, while API 29 itself
        // still takes the storage request.
        val permissionStatus = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            permissionManager.requestMediaImagesPermission()
        } else {
            permissionManager.requestStoragePermission()
        }
        // The name is built before the permission result is checked, so it is made even when
        // access is denied; its timestamp comes from the moment run is called.
        val fileName =
            "Taltarix_Business_Report__${DateUtils.formatFileTimestamp(Date())}"
        // Any status that is not PermissionsGranted, not only an explicit denial, falls through to
        // the message branch.
        if (permissionStatus is PermissionsGranted) {
            val viewModel = fragment.getViewModel()
            // Both strings are read from the date states once here, so a date picked after the job
            // starts does not change that job's range.
            val startDateString = DateUtils.startOfDayIso(viewModel.startDateState.value.time)
            val endDateString = DateUtils.endOfDayIso(viewModel.endDateState.value.time)
            // The settings value is upper-cased before use, so "abc" would be passed on as "ABC".
            val reportType = viewModel.analytics.settings.currentValue().uppercase()
            if (report == Report.DOWNLOAD) {
                // Only Report.DOWNLOAD takes this branch; every other report value launches
                // DetailedReportTask with the same five arguments.
                viewModel.viewModelScope.launch(
                    block = ReportFilterJob(
                        viewModel,
                        fileName,
                        startDateString,
                        endDateString,
                        reportType
                    )
                )
            } else {
                // Launching on viewModelScope ties the job to the view model's lifetime, and run
                // returns without waiting for it to finish.
                viewModel.viewModelScope.launch(
                    block = DetailedReportTask(
                        viewModel,
                        fileName,
                        startDateString,
                        endDateString,
                        reportType
                    )

                )
            }

        } else {
            // requireContext throws if the fragment is no longer attached when the permission
            // request returns.
            fragment.requireContext().showMessage(
                fragment.getString(string.permissions_Storage_desc_downloading)
            )
        }
    }

}
