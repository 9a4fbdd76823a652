/*
 * Handles focus changes on an add-vehicle dropdown field. On each change it first calls a() on the
 * keyboard controller if one was given. It then opens or closes the sheet chosen by mode and
 * writes the four color holders. Gaining focus applies one set of color resource ids and losing
 * focus applies another.
 */
package app.fleet.ui

import com.brisaza.fleet.view.AddVehicleFragment
import v1.a
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController

class AddVehicleFocusChangeHandler(
    private val focusListener: SoftwareKeyboardController?,
    private val fragment: AddVehicleFragment,
    private val backgroundColor: androidx.compose.runtime.MutableState<Int>,
    private val borderColor: androidx.compose.runtime.MutableState<Int>,
    private val labelColor: androidx.compose.runtime.MutableState<Int>,
    private val iconColor: androidx.compose.runtime.MutableState<Int>,
    private val focusedState: androidx.compose.runtime.MutableState<Boolean>,
    private val mode: Int,
) : (FocusState) -> Unit {
    /**
     * Mode 0 targets the variant sheet; every other mode, including 1, targets the type sheet.
     */
    private fun setSheetOpen(open: Boolean) {
        if (mode == 0) {
            AddVehicleFragment.setVariantSheetOpen(fragment, open)
        } else {
            AddVehicleFragment.setTypeSheetOpen(fragment, open)
        }
    }

    private fun onFocusChanged(focusState: FocusState) {
        // The controller must be a v1.u1_2, because it is cast to that type before the call.
        if (focusListener != null) {
            (focusListener as v1.u1_2).a()
        }
        if (focusState.isFocused) {
            setSheetOpen(true)
            backgroundColor.value = com.brisaza.ledgercommon.R.color.light_white_color
            borderColor.value = com.brisaza.common.R.color.blue
            labelColor.value = com.brisaza.common.R.color.colorPrimary
            iconColor.value = com.brisaza.common.R.color.colorPrimary
        } else {
            setSheetOpen(false)
            // Only the unfocused branch writes focusedState, setting it to false; the focused
            // branch leaves it as it is.
            focusedState.value = false
            backgroundColor.value = com.brisaza.common.R.color.white_dim
            borderColor.value = com.brisaza.common.R.color.transparent
            labelColor.value = com.brisaza.ledgercommon.R.color.text_light_black
            iconColor.value = com.brisaza.common.R.color.normalGrey
        }
    }

    override fun invoke(focusState: FocusState) = onFocusChanged(focusState)
}
