/*
 * Writes three shared Compose states from one of two event kinds picked by caseIndex. A focus
 * event stores color resource ids in all three states, one set when focused and another when
 * unfocused. A date filter event stores the chosen filter type in the first state and clears the
 * other two to null.
 */
package app.fleet.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.brisaza.common.R as CommonR
import com.brisaza.common.model.LedgerDateFilterType
import com.brisaza.ledgercommon.R
import kotlin.jvm.internal.Lambda

internal class FilterStateUpdater(
    private val selectedState: MutableState<Any?>,
    private val secondaryState: MutableState<Any?>,
    private val tertiaryState: MutableState<Any?>,
    private val caseIndex: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    // Indices 0 to 3 react to focus changes, the others to date filter selections.
    override fun invoke(r: Any?) {
        when (caseIndex) {
            // The casts expect a FocusState for indices 0 to 3 and a LedgerDateFilterType
            // otherwise; a mismatch throws ClassCastException.
            0, 1, 2, 3 -> onFocusChanged(r as FocusState)
            else -> onDateFilterChanged(r as LedgerDateFilterType)
        }
    }

    private fun onFocusChanged(focusState: FocusState) {
        if (focusState.isFocused) {
            selectedState.value = R.color.light_white_color
            secondaryState.value = CommonR.color.blue
            tertiaryState.value = CommonR.color.colorPrimary
        } else {
            selectedState.value = CommonR.color.white_dim
            secondaryState.value = CommonR.color.transparent
            tertiaryState.value = R.color.text_light_black
        }
    }

    private fun onDateFilterChanged(dateFilterType: LedgerDateFilterType) {
        selectedState.value = dateFilterType
        secondaryState.value = null
        tertiaryState.value = null
    }
}
