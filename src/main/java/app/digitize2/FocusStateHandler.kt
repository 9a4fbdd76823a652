/*
 * Applies one of two fixed sets of resource values to five shared MutableState objects each time
 * it receives a FocusState, so composables that read those states restyle on their next
 * recomposition. The FocusState arrives through invoke, which casts it and forwards it to
 * onFocusChanged.
 */
package app.digitize2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import v1.a
import com.brisaza.ledgercommon.R
import androidx.compose.ui.platform.SoftwareKeyboardController

// Updates the field's focus flags and colours whenever its focus changes
class FocusStateHandler(
    private val onFocus: SoftwareKeyboardController?,
    private val focusedState: MutableState<Boolean>,
    private val backgroundColor: MutableState<Int>,
    private val borderColor: MutableState<Int>,
    private val iconColor: MutableState<Int>,
    private val labelColor: MutableState<Int>,
    private val unfocusedState: MutableState<Boolean>,
    private val kind: Int,
) : Function1<Any?, Unit> {
    fun onFocusChanged(state: FocusState) {
        // When a controller was supplied, it is cast to v1.u1_2 and its a() runs on every change,
        // before either branch.
        onFocus?.let { (it as v1.u1_2).a() }
        if (state.isFocused) {
            focusedState.value = true
            backgroundColor.value = R.color.light_white_color
            borderColor.value = com.brisaza.common.R.color.blue
            iconColor.value = com.brisaza.common.R.color.colorPrimary
            labelColor.value = com.brisaza.common.R.color.colorPrimary
        } else {
            focusedState.value = false
            // unfocusedState is cleared only on blur; gaining focus leaves it unchanged.
            unfocusedState.value = false
            backgroundColor.value = com.brisaza.common.R.color.white
            borderColor.value = com.brisaza.common.R.color.transparent
            iconColor.value = com.brisaza.common.R.color.black
            labelColor.value = com.brisaza.common.R.color.normalGrey
        }
    }

    override fun invoke(p1: Any?) {
        // A value that is not a FocusState throws ClassCastException here.
        onFocusChanged(p1 as FocusState)
    }
}
