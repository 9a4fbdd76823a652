/*
 * Adapts a fragment's checkStoragePermission method into a Report callback that starts a report
 * download. kind selects the fragment type: kind 0 treats the bound receiver as a
 * CashBookReportFragment, and any other kind treats it as a TaltaRixReportFragment. Without
 * storage permission it shows a dialog given a ReportActionHandler that holds the fragment and the
 * report. With permission it launches the matching download coroutine in the fragment's lifecycle
 * scope.
 */
package app.ledger.reports

import com.brisaza.ledgercommon.R
import com.brisaza.ledgercommon.reports.enums.Report
import com.brisaza.ledgercommon.reports.view.main.CashBookReportFragment
import com.brisaza.ledgercommon.reports.view.main.TaltaRixReportFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import app.di2.ComposeCoroutineUtils
import q5.ComposeErrors
import app.reports.ReportActionHandler
import y9.AccountComposables
import app.ui.base.BaseFragment

/**
 * Pass 1 to bind to TaltaRixReportFragment. Any other value binds to CashBookReportFragment, and
 * checkStorageAccess casts the receiver to match.
 */
class StoragePermissionHandler(fragment: BaseFragment, val kind: Int) :
    FunctionReferenceImpl(
        1,
        fragment,
        if (kind != 1) CashBookReportFragment::class.java else TaltaRixReportFragment::class.java,
        "checkStoragePermission",
        "checkStoragePermission(Lcom/brisaza/ledgercommon/reports/enums/Report;)V",
        0
    ),
    Function1<Report, Any?> {


    /**
     * Both branches call checkStorageAccess, which does its own dispatch on kind.
     */
    override fun invoke(report: Report) {
        when (kind) {
            0 -> checkStorageAccess(report)
            else -> checkStorageAccess(report)
        }
    }

    fun checkStorageAccess(report: Report) {
        when (kind) {
            0 -> {
                // The receiver must be a CashBookReportFragment here, or the cast throws.
                val reportFragment = receiver as CashBookReportFragment
                // The permission is checked on every call, so once it is granted the call goes
                // straight to the download.
                if (!reportFragment.permissionManager.hasStoragePermission()) {
                    val context = reportFragment.requireContext()
                    val message = reportFragment.getString(
                        R.string.app_require_storage_permission
                    )
                    // No download starts on this path; the dialog is given a handler built with
                    // the fragment and the report.
                    AccountComposables.showPermissionDialog(
                        context, ReportActionHandler(2, reportFragment, report),
                        message
                    )
                } else {
                    // The download coroutine receives the fragment and the report, and runs in the
                    // scope that lifecycleScope returns for the fragment.
                    ComposeCoroutineUtils.launchDeferredCoroutine(
                        ComposeErrors.lifecycleScope(reportFragment), null, null,
                        CashBookDownloadCoroutine(reportFragment, report, null), 3
                    )
                }
            }

            else -> {
                // Every kind except 0 lands here and casts the receiver to
                // TaltaRixReportFragment.
                val reportFragment = receiver as TaltaRixReportFragment
                if (!reportFragment.permissionManager.hasStoragePermission()) {
                    val context = reportFragment.requireContext()
                    val message = reportFragment.getString(
                        R.string.app_require_storage_permission
                    )
                    // Handler kind 3 is the TaltaRix counterpart of kind 2 used in the cash book
                    // branch.
                    AccountComposables.showPermissionDialog(
                        context, ReportActionHandler(3, reportFragment, report),
                        message
                    )
                } else {
                    // This mirrors the cash book path, but launches the TaltaRix download
                    // coroutine instead.
                    ComposeCoroutineUtils.launchDeferredCoroutine(
                        ComposeErrors.lifecycleScope(reportFragment), null, null,
                        TaltaRixDownloadCoroutine(reportFragment, report, null), 3
                    )
                }
            }
        }
    }
}
