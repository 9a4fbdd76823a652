package app.report.customer

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel
import datepicker.showMaxDatePicker
import java.util.Calendar
import kotlin.jvm.internal.Lambda

/**
 * Action for showing the date picker dialog.
 *
 * Case mapping:
 * - 0: custom range, start date picker button click
 * - 1: custom range, end date picker button click
 * - 2: start date picker button click
 * - 3: end date picker button click
 */
class ShowDatePickerAction(
    private val context: Context,
    private val viewModel: ReportCommonViewModel,
    private val selectedDate: MutableState<Calendar>,
    private val caseIndex: Int
) : Lambda<Unit>(0), () -> Unit {

    /**
     * All indexes show a picker. caseIndex only decides which date the result updates.
     */
    override fun invoke() {
        when (caseIndex) {
            0 -> showDatePicker()   // Case 0: custom range start date
            1 -> showDatePicker()   // Case 1: custom range end date
            2 -> showDatePicker()   // Case 2: start date
            else -> showDatePicker() // Case 3: end date (caseIndex == 3)
        }
    }

    /**
     * Each branch passes its own index to DateSelectHandler, so the picked date lands in the
     * matching state. An index above 3 falls to the end-date handler.
     */
    private fun showDatePicker() {
        when (caseIndex) {
            0 -> {
                // Case 0: custom range, start date picker
                val ctx = context
                showMaxDatePicker(
                    ctx,
                    DateSelectHandler(viewModel, selectedDate, 0)
                )
            }
            1 -> {
                // Case 1: custom range, end date picker
                val ctx = context
                showMaxDatePicker(
                    ctx,
                    DateSelectHandler(viewModel, selectedDate, 1)
                )
            }
            2 -> {
                // Case 2: start date picker
                val ctx = context
                showMaxDatePicker(
                    ctx,
                    DateSelectHandler(viewModel, selectedDate, 2)
                )
            }
            else -> {
                // Case 3: end date picker (caseIndex == 3)
                val ctx = context
                showMaxDatePicker(
                    ctx,
                    DateSelectHandler(viewModel, selectedDate, 3)
                )
            }
        }
    }
}
