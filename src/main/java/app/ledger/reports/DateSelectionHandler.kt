package app.ledger.reports

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.brisaza.ledgercommon.reports.enums.RangeFilters
import com.brisaza.ledgercommon.reports.viewmodels.CashBookReportViewModel
import app.evsavan.DateUtils.isSameDay
import app.evsavan.DateUtils.setEndOfDay
import app.evsavan.DateUtils.setStartOfDay
import timeutils.isToday
import java.util.Calendar

/**
 * Handles a date picked for a report view model. In [START_DATE] mode the picked day's start
 * becomes the new start date if the current end date lies after it; in any other mode the picked
 * day's end becomes the new end date if it lies after the current start date.
 * After an accepted change it updates the selected range filter, refreshes the view model and
 * stores the picked date in the given state.
 */
class DateSelectionHandler(
    private val viewModel: CashBookReportViewModel,
    private val selectedDateState: MutableState<Calendar>,
    stateMode: Int
) : (Calendar) -> Unit {

    companion object {
        const val START_DATE = 0
        const val END_DATE = 1
    }

    /**
     * Any value other than START_DATE, not only END_DATE, runs the end-date branch.
     */
    private val stateMode = stateMode

    override fun invoke(calendar: Calendar) {
        when (stateMode) {
            START_DATE -> {
                setStartOfDay(calendar)
                val newStart = mutableStateOf(calendar)
                // The check is strictly after, so an end equal to the new start rejects the pick;
                // the view model and the selected state then stay unchanged.
                if (viewModel.endDateState.value.time.after(newStart.value.time)) {
                    viewModel.startDateState = newStart
                    // Determine selected filter range
                    when {
                        // The branches are checked in order, so a match with the view model's
                        // month range wins over TODAY when both hold.
                        isSameDay(newStart.value.time, viewModel.startDateCalendar.time) &&
                            isSameDay(viewModel.endDateState.value.time, viewModel.endDateCalendar.time) ->
                            viewModel.selectedRangeFilter.value = RangeFilters.THIS_MONTH.rangeName

                        isToday(newStart.value.time) && isToday(viewModel.endDateState.value.time) ->
                            viewModel.selectedRangeFilter.value = RangeFilters.TODAY.rangeName

                        else -> {
                            // This branch is reached only when start and end are not both today,
                            // so the filter always resets to 0 here.
                            if (!isToday(newStart.value.time) || !isToday(viewModel.endDateState.value.time))
                                viewModel.selectedRangeFilter.value = 0
                        }
                    }
                    // The refresh runs only after the new date and the filter have been set.
                    viewModel.refresh()
                    selectedDateState.value = calendar
                }
            }

            else -> {
                setEndOfDay(calendar)
                val newEnd = mutableStateOf(calendar)
                // The new end must lie strictly after the current start; otherwise the pick is
                // dropped.
                if (newEnd.value.time.after(viewModel.startDateState.value.time)) {
                    viewModel.endDateState = newEnd
                    // Determine selected filter range
                    when {
                        isSameDay(viewModel.startDateState.value.time, viewModel.startDateCalendar.time) &&
                            isSameDay(newEnd.value.time, viewModel.endDateCalendar.time) ->
                            viewModel.selectedRangeFilter.value = RangeFilters.THIS_MONTH.rangeName

                        isToday(newEnd.value.time) && isToday(viewModel.startDateState.value.time) ->
                            viewModel.selectedRangeFilter.value = RangeFilters.TODAY.rangeName

                        else -> {
                            if (!isToday(newEnd.value.time) || !isToday(viewModel.startDateState.value.time))
                                viewModel.selectedRangeFilter.value = 0
                        }
                    }
                    viewModel.refresh()
                    selectedDateState.value = calendar
                }
            }
        }
    }
}
