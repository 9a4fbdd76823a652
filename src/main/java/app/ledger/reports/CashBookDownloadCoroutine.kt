/*
 * Checks the storage-related permission and, once it is granted, starts a cash book report job for
 * the selected date range, category filter and language. The permission request suspends. A
 * refusal shows a message and ends the call without launching a job. The job runs in the view
 * model's scope, so it belongs to the view model and not to this suspend call. All of its inputs
 * are read before the launch.
 */
package app.ledger.reports

import alerts.AccountComposables
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.evsavan.DateUtils
import app.ledger.reports2.CashBookReportRetryJob
import app.ledger.reports2.CashBookReportSyncJob
import app.permissions.PermissionsGranted
import app.permissions.requestMediaImagesPermission
import app.permissions.requestStoragePermission
import com.brisaza.apppermissions.R
import com.brisaza.ledgercommon.reports.enums.Report
import com.brisaza.ledgercommon.reports.view.main.CashBookReportFragment
import java.util.Date
import kotlinx.coroutines.launch

internal suspend fun CashBookReportFragment.cashBookDownloadCoroutine(report: Report) {
    // Above Android 10 (API 30 and up) the media images permission is requested; on API 29 and
    // below the storage permission is requested.
    val permissionStatus = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
        permissionManager.requestMediaImagesPermission()
    } else {
        permissionManager.requestStoragePermission()
    }
    if (permissionStatus !is PermissionsGranted) {
        AccountComposables.showMessage(this.requireContext(), this.getString(R.string.permissions_Storage_desc_downloading))
        return
    }
    // Produces a name of the form "CashBook_Report__" followed by the formatted current time, and
    // either job receives this same name.
    val fileName = "CashBook_Report_" + "_" + DateUtils.formatFileTimestamp(Date())
    // Report.DOWNLOAD runs the sync job, and any other Report value runs the retry job with
    // identical inputs.
    if (report == Report.DOWNLOAD) {
        val fromDateIso = DateUtils.startOfDayIso(viewModel.startDate.value.time)
        val toDateIso = DateUtils.endOfDayIso(viewModel.endDate.value.time)
        val vehicleType = viewModel.categoryFilter
        // Uppercased, so a stored "en" is sent as "EN".
        val language = viewModel.preferenceManager.appPref.language().uppercase()
        viewModel.viewModelScope.launch {
            CashBookReportSyncJob(viewModel, fileName, fromDateIso, toDateIso, vehicleType, language).run()
        }
    } else {
        val fromDateIso = DateUtils.startOfDayIso(viewModel.startDate.value.time)
        val toDateIso = DateUtils.endOfDayIso(viewModel.endDate.value.time)
        val vehicleType = viewModel.categoryFilter
        val language = viewModel.preferenceManager.appPref.language().uppercase()
        viewModel.viewModelScope.launch {
            CashBookReportRetryJob(viewModel, fileName, fromDateIso, toDateIso, vehicleType, language).run()
        }
    }
}

/** The cash book download as a launchable block (StoragePermissionHandler's granted path). */
@Suppress("UNUSED_PARAMETER")
fun CashBookDownloadCoroutine(fragment: CashBookReportFragment, report: Report, completion: kotlin.coroutines.Continuation<*>?):
    suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { fragment.cashBookDownloadCoroutine(report) }
