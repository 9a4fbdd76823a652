package app.ledger.reports

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brisaza.ledgercommon.reports.viewmodels.CashBookReportViewModel
import datepicker.showMaxDatePicker
import java.util.Calendar

/**
 * DatePickerLauncher opens a date picker and hands the picked date to a [DateSelectionHandler]
 * for the start date (mode 0) or the end date (any other mode).
 */
class DatePickerLauncher(
    private val context: Context,
    private val viewModel: CashBookReportViewModel,
    private val selectedDateState: MutableState<Calendar>,
    val mode: Int
) : () -> Unit {

    override fun invoke() {
        // Mode 0 maps to START_DATE, and every other mode, not just 1, maps to END_DATE. Each
        // launch builds a new handler.
        showMaxDatePicker(
            context,
            DateSelectionHandler(
                viewModel,
                selectedDateState,
                if (mode == 0) DateSelectionHandler.START_DATE else DateSelectionHandler.END_DATE
            )
        )
    }

}
