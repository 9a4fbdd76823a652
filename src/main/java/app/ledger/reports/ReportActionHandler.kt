package app.ledger.reports

import androidx.compose.runtime.MutableState
import com.brisaza.ledgercommon.reports.viewmodels.CashBookReportViewModel
import kotlinx.coroutines.runBlocking
import app.ledger2.CashbookStartDateInit
import app.ledger2.CashbookTipTrigger
import app.ledger2.reportCashbookFilterSender

/**
 * ReportActionHandler runs, blocking, one of three updates on the view model's tooltip
 * preferences, chosen by the mode, and then sets the given state to true.
 */
class ReportActionHandler(
    private val viewModel: CashBookReportViewModel,
    private val isLoading: MutableState<Boolean>,
    val mode: Int
) : () -> Unit {

    override fun invoke() {
        // Modes 0 and 1 pick their own update, and any other value runs CashbookTipTrigger.
        when (mode) {
            // runBlocking holds the calling thread until the update finishes, so the state is set
            // only afterwards.
            0 -> runBlocking { CashbookStartDateInit(viewModel.tooltipPreferenceManager).init() }
            1 -> runBlocking { reportCashbookFilterSender(viewModel.tooltipPreferenceManager) }
            else -> runBlocking { CashbookTipTrigger(viewModel.tooltipPreferenceManager) }
        }
        isLoading.value = true
    }
}
