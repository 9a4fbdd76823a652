/*
 * Applies a date chosen in a picker to the view model's report range. The picked calendar is
 * adjusted to a day boundary, checked against the opposite end of the range and stored as a new
 * state; then the named range filter is recomputed and a reload is launched. Cases 0 and 1 edit
 * the custom start and end pair with customRangeFilter and refresh through ReportRefreshJob, while
 * cases 2 and 3 edit startDateState and endDateState with selectedRangeFilter and reload through
 * LoadReport. A rejected pick leaves every piece of state untouched.
 */
package app.report.customer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import com.brisaza.ledgercommon.reports.enums.RangeFilters
import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel
import app.evsavan.DateUtils
import kotlinx.coroutines.launch
import app.ledger.reports2.LoadReport
import app.ledger.reports2.ReportRefreshJob
import app.ui3.UiUtils
import java.util.Calendar
import kotlin.jvm.internal.Lambda

/**
 * Handles selection of dates in the report filter screens.
 *
 * Updates date state, validates ranges, and synchronizes filter selections.
 *
 * Case mapping:
 * - 0: custom range, start date picker
 * - 1: custom range, end date picker
 * - 2: start date picker
 * - 3: end date picker
 */
class DateSelectHandler(
    private val viewModel: ReportCommonViewModel,
    private val selectedDate: MutableState<Calendar>,
    private val caseIndex: Int
) : Lambda<Unit>(1), (Calendar) -> Unit {

    /**
     * All branches call onDateSelected, which checks caseIndex again; any value other than 0, 1 or
     * 2 is handled as the end-date case.
     */
    override fun invoke(calendar: Calendar) {
        when (caseIndex) {
            0 -> onDateSelected(calendar)   // Case 0
            1 -> onDateSelected(calendar)   // Case 1
            2 -> onDateSelected(calendar)   // Case 2
            else -> onDateSelected(calendar) // Case 3
        }
    }

    /**
     * The filter checks run in a fixed order: whole year, whole month, today, then cleared.
     * Example: a new start on the same day as yearStartCalendar, with the current end on the same
     * day as yearEndCalendar, gives THIS_YEAR before the month test is tried. A range that matches
     * none of the three ends with the filter set to null.
     */
    private fun onDateSelected(selectedDateCalender: Calendar) {
        when (caseIndex) {
            0 -> {
                // Case 0: custom range, start date
                DateUtils.setStartOfDay(selectedDateCalender)
                // A fresh state with neverEqualPolicy treats every later write as a change, even
                // when the new value is equal. It replaces the view model's state object rather
                // than writing into the old one.
                val dateState = mutableStateOf(selectedDateCalender, neverEqualPolicy())
                // The pick is accepted only if the existing end is strictly after it. An equal or
                // later start is ignored, with no refresh and no change to selectedDate.
                if (viewModel.customEndDateState.value.time.after(dateState.value.time)) {
                    // The new start is stored before the filter checks, so they compare the new
                    // start against the current custom end.
                    viewModel.customStartDateState = dateState
                    if (DateUtils.isSameDay(
                            dateState.value.time,
                            viewModel.yearStartCalendar.time
                        ) && DateUtils.isSameDay(
                            viewModel.customEndDateState.value.time,
                            viewModel.yearEndCalendar.time
                        )
                    ) {
                        viewModel.customRangeFilter.value = RangeFilters.THIS_YEAR.rangeName
                    } else if (DateUtils.isSameDay(
                            dateState.value.time,
                            viewModel.monthStartCalendar.time
                        ) && DateUtils.isSameDay(
                            viewModel.customEndDateState.value.time,
                            viewModel.monthEndCalendar.time
                        )
                    ) {
                        viewModel.customRangeFilter.value = RangeFilters.THIS_MONTH.rangeName
                    } else if (UiUtils.isToday(dateState.value.time) && UiUtils.isToday(
                            viewModel.customEndDateState.value.time
                        )
                    ) {
                        viewModel.customRangeFilter.value = RangeFilters.TODAY.rangeName
                    } else if (!UiUtils.isToday(dateState.value.time) || !UiUtils.isToday(
                            viewModel.customEndDateState.value.time
                        )
                    ) {
                        // This test always holds when reached, because the today test above
                        // failing means at least one end is not today; every range not matched
                        // earlier clears the named filter.
                        viewModel.customRangeFilter.value = null
                    }
                    // Custom-range edits reload through ReportRefreshJob on the view model's
                    // coroutine scope. launch returns without waiting, so selectedDate below may
                    // be updated before the refresh has finished.
                    viewModel.coroutineScope.launch { ReportRefreshJob(viewModel).run() }
                    selectedDate.value = selectedDateCalender
                }
            }

            1 -> {
                // Case 1: custom range, end date
                DateUtils.setEndOfDay(selectedDateCalender)
                val dateState = mutableStateOf(selectedDateCalender, neverEqualPolicy())
                // An end pick needs the new end to be strictly after the current custom start;
                // otherwise this mirrors case 0 with the comparison reversed.
                if (dateState.value.time.after(viewModel.customStartDateState.value.time)) {
                    viewModel.customEndDateState = dateState
                    if (DateUtils.isSameDay(
                            viewModel.customStartDateState.value.time,
                            viewModel.yearStartCalendar.time
                        ) && DateUtils.isSameDay(dateState.value.time, viewModel.yearEndCalendar.time)
                    ) {
                        viewModel.customRangeFilter.value = RangeFilters.THIS_YEAR.rangeName
                    } else if (DateUtils.isSameDay(
                            viewModel.customStartDateState.value.time,
                            viewModel.monthStartCalendar.time
                        ) && DateUtils.isSameDay(dateState.value.time, viewModel.monthEndCalendar.time)
                    ) {
                        viewModel.customRangeFilter.value = RangeFilters.THIS_MONTH.rangeName
                    } else if (UiUtils.isToday(dateState.value.time) && UiUtils.isToday(
                            viewModel.customStartDateState.value.time
                        )
                    ) {
                        viewModel.customRangeFilter.value = RangeFilters.TODAY.rangeName
                    } else if (!UiUtils.isToday(dateState.value.time) || !UiUtils.isToday(
                            viewModel.customStartDateState.value.time
                        )
                    ) {
                        viewModel.customRangeFilter.value = null
                    }
                    viewModel.coroutineScope.launch { ReportRefreshJob(viewModel).run() }
                    selectedDate.value = selectedDateCalender
                }
            }

            2 -> {
                // Case 2: start date
                DateUtils.setStartOfDay(selectedDateCalender)
                val dateState = mutableStateOf(selectedDateCalender, neverEqualPolicy())
                // Same acceptance rule as case 0 but checked against endDateState, so the
                // custom-range pair is neither read nor changed here.
                if (viewModel.endDateState.value.time.after(dateState.value.time)) {
                    viewModel.startDateState = dateState
                    if (DateUtils.isSameDay(
                            dateState.value.time,
                            viewModel.yearStartCalendar.time
                        ) && DateUtils.isSameDay(
                            viewModel.endDateState.value.time,
                            viewModel.yearEndCalendar.time
                        )
                    ) {
                        // Non-custom cases record the matched range in selectedRangeFilter instead
                        // of customRangeFilter.
                        viewModel.selectedRangeFilter.value = RangeFilters.THIS_YEAR.rangeName
                    } else if (DateUtils.isSameDay(
                            dateState.value.time,
                            viewModel.monthStartCalendar.time
                        ) && DateUtils.isSameDay(
                            viewModel.endDateState.value.time,
                            viewModel.monthEndCalendar.time
                        )
                    ) {
                        viewModel.selectedRangeFilter.value = RangeFilters.THIS_MONTH.rangeName
                    } else if (UiUtils.isToday(dateState.value.time) && UiUtils.isToday(
                            viewModel.endDateState.value.time
                        )
                    ) {
                        viewModel.selectedRangeFilter.value = RangeFilters.TODAY.rangeName
                    } else if (!UiUtils.isToday(dateState.value.time) || !UiUtils.isToday(
                            viewModel.endDateState.value.time
                        )
                    ) {
                        viewModel.selectedRangeFilter.value = null
                    }
                    // Non-custom edits reload by launching LoadReport(viewModel)::invoke as the
                    // coroutine block instead of ReportRefreshJob.
                    viewModel.coroutineScope.launch(block = LoadReport(viewModel)::invoke)
                    selectedDate.value = selectedDateCalender
                }
            }

            else -> {
                // Case 3: end date (caseIndex == 3)
                DateUtils.setEndOfDay(selectedDateCalender)
                val dateState = mutableStateOf(selectedDateCalender, neverEqualPolicy())
                // Accepted only when strictly after the current startDateState; the filter checks
                // then pair the stored start with the new end.
                if (dateState.value.time.after(viewModel.startDateState.value.time)) {
                    viewModel.endDateState = dateState
                    if (DateUtils.isSameDay(
                            viewModel.startDateState.value.time,
                            viewModel.yearStartCalendar.time
                        ) && DateUtils.isSameDay(dateState.value.time, viewModel.yearEndCalendar.time)
                    ) {
                        viewModel.selectedRangeFilter.value = RangeFilters.THIS_YEAR.rangeName
                    } else if (DateUtils.isSameDay(
                            viewModel.startDateState.value.time,
                            viewModel.monthStartCalendar.time
                        ) && DateUtils.isSameDay(dateState.value.time, viewModel.monthEndCalendar.time)
                    ) {
                        viewModel.selectedRangeFilter.value = RangeFilters.THIS_MONTH.rangeName
                    } else if (UiUtils.isToday(dateState.value.time) && UiUtils.isToday(
                            viewModel.startDateState.value.time
                        )
                    ) {
                        viewModel.selectedRangeFilter.value = RangeFilters.TODAY.rangeName
                    } else if (!UiUtils.isToday(dateState.value.time) || !UiUtils.isToday(
                            viewModel.startDateState.value.time
                        )
                    ) {
                        viewModel.selectedRangeFilter.value = null
                    }
                    viewModel.coroutineScope.launch(block = LoadReport(viewModel)::invoke)
                    selectedDate.value = selectedDateCalender
                }
            }
        }
    }
}
