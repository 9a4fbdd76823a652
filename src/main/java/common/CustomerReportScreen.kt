package common

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavDirections
import com.brisaza.ledgercommon.reports.enums.Report
import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel

// The customer report's screen as ReportContentLambda draws it.

/**
 * The customer report's screen (its range buttons, totals, and Download and Share through [onExport]); the screen
 * shows its errors through the observers and opens nothing itself, so [errorNotifier] and [navigate] go unused.
 */
@Composable
fun CustomerReportScreen(
    errorNotifier: Any?,
    viewModel: ReportCommonViewModel,
    onExport: (Report) -> Unit,
    navigate: (NavDirections, Bundle?) -> Unit,
) = com.brisaza.ledgercommon.reports.view.customer.CustomerReportScreen(viewModel, onExport)
