/*
 * Builds the customer report screen and handles its navigation requests, with mode choosing the
 * role. The screen receives a storage-permission check for report actions. It also receives a
 * mode-0 instance whose invoke passes directions and arguments to the report's navigateTo.
 */
package app.report.customer

import android.os.Bundle
import androidx.compose.animation.animateContentSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavDirections
import com.brisaza.ledgercommon.reports.view.customer.CustomerReport
import common.CustomerReportScreen
import navigation.navigateTo

/**
 * Mode 0 navigates, mode 1 is the report screen and mode 2 wraps it in a surface.
 */
class ReportContentLambda(
    private val report: CustomerReport,
    private val mode: Int
) : (NavDirections, Bundle?) -> Unit {
    @Composable
    fun Content() {
        when (mode) {
            1 -> CustomerReportScreen(
                report.ledgerPreferences,
                report.viewModel,
                CheckStoragePermissionReference(report),
                ReportContentLambda(report, 0)
            )
            else -> Surface(modifier = Modifier.animateContentSize()) {
                ReportContentLambda(report, 1).Content()
            }
        }
    }

    override fun invoke(direction: NavDirections, bundle: Bundle?) {
        report.navigateTo(direction, bundle)
    }
}
