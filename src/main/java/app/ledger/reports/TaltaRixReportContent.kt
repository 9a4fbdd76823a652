package app.ledger.reports

import androidx.compose.animation.animateContentSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brisaza.ledgercommon.reports.view.main.TaltaRixReportFragment
import ledgerui.ReportsContent
import navigation.navigateTo

class TaltaRixReportContent(private val fragment: TaltaRixReportFragment, val mode: Int) {

    /**
     * Mode 1 draws the reports content of the TaltaRixReportFragment; any other mode wraps
     * that content in a Surface that animates its size.
     */
    @Composable
    fun drawContent() {
        // Only mode 1 draws the content directly.
        if (mode == 1)
            // Export clicks go through StoragePermissionHandler with mode 1, and report clicks
            // navigate from the fragment with dir and bundle as given.
            ReportsContent(
                reportsData = fragment.getReportsData(),
                viewModel = fragment.getViewModel(),
                onExportClick = StoragePermissionHandler(fragment, 1),
                onReportClick = { dir, bundle ->
                    navigateTo(fragment, dir, bundle)
                }
            )
        else
            Surface(modifier = Modifier.animateContentSize()) {
                // The inner call is fixed to mode 1, so the recursion stops after one level.
                TaltaRixReportContent(fragment, 1).drawContent()
            }
    }

}
