/*
 * Callback that writes into two MutableStates and chooses by variant whether to store typed
 * digits, a chosen day, or a date range.
 */
package app.digitize2

import android.text.TextUtils
import com.brisaza.common.model.LedgerDateFilterType
import daterange.AppliedDateRange
import java.util.Calendar
import androidx.compose.runtime.MutableState

class DateFilterLambda(
    @JvmField val firstState: MutableState<Any?>,
    @JvmField val secondState: MutableState<Any?>,
    @JvmField val variant: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                p1 as String
                // The typed string is stored only when it holds digits alone.
                if (TextUtils.isDigitsOnly(p1)) {
                    secondState.value = p1
                }
            }
            // Variants 1 and 2 share one path. Every variant other than 0, 1 or 2 expects an
            // AppliedDateRange, and an argument of the wrong type throws a ClassCastException.
            1, 2 -> onDateSelected(p1 as Calendar)
            else -> applyDateRange(p1 as AppliedDateRange)
        }
    }

    fun applyDateRange(range: AppliedDateRange) {
        firstState.value = range.startDate
        secondState.value = range.endDate
    }

    /**
     * The filter type is switched to CUSTOM first. The passed Calendar is then changed in place,
     * not copied, so the caller's instance also loses its time of day: 14:35:20 becomes 00:00:00
     * on the same day.
     */
    fun onDateSelected(selectedDateCalender: Calendar) {
        firstState.value = LedgerDateFilterType.CUSTOM
        // Selected day starts at midnight
        selectedDateCalender.set(Calendar.HOUR_OF_DAY, 0)
        selectedDateCalender.set(Calendar.MINUTE, 0)
        selectedDateCalender.set(Calendar.SECOND, 0)
        secondState.value = selectedDateCalender
    }
}
