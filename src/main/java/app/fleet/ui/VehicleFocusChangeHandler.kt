/*
 * Restyles a vehicle detail input whenever its focus changes, through state holders owned by the
 * caller. Each change first hides the software keyboard. Gaining focus sets the
 * keyboard-prevention flag and switches to a light white background, a blue border, and primary
 * text and drawable colors. Losing focus clears the flag, sets onFocused to false, and restores a
 * dim white background, a transparent border, light black text and a grey drawable. Variant 0
 * drives preventKeyboardOpen, and any other variant drives preventSecondKeyboardOpen.
 */
package app.fleet.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.brisaza.fleet.view.VehicleDetailFragment
import com.brisaza.ledgercommon.R

/**
 * The four Int states hold color resource ids rather than color values. A null keyboard controller
 * just skips the hide call.
 */
class VehicleFocusChangeHandler(private val clearFocus: SoftwareKeyboardController? , private val fragment: VehicleDetailFragment, private val backgroundId:MutableState<Int>, private val backgroundBorderId:MutableState<Int>, private val textColorId:MutableState<Int>, private val drawableColor:MutableState<Int>, private val onFocused:MutableState<Boolean>, private val variant: Int)
    : (FocusState)->Unit{
    override fun invoke(p1: FocusState) {
        when(variant) {
            0 ->
            {
                clearFocus?.hide()
                // onFocused is only ever set to false here, so gaining focus leaves whatever value
                // it already had.
                when {
                    p1.isFocused -> {
                        fragment.preventKeyboardOpen(prevent = true)
                        // Unqualified R is the imported resource class, while the fully qualified
                        // ids come from a second R.
                        backgroundId.value = R.color.light_white_color
                        backgroundBorderId.value = com.brisaza.common.R.color.blue
                        textColorId.value = com.brisaza.common.R.color.colorPrimary
                        drawableColor.value = com.brisaza.common.R.color.colorPrimary
                    }
                    else -> {
                        fragment.preventKeyboardOpen(prevent = false)
                        onFocused.value = false
                        backgroundId.value  = com.brisaza.common.R.color.white_dim
                        backgroundBorderId.value = com.brisaza.common.R.color.transparent
                        textColorId.value = R.color.text_light_black
                        drawableColor.value = com.brisaza.common.R.color.normalGrey
                    }
                }
            }
            else -> {
                clearFocus?.hide()
                when {
                    p1.isFocused -> {
                        fragment.preventSecondKeyboardOpen(true)
                        backgroundId.value = R.color.light_white_color
                        backgroundBorderId.value = com.brisaza.common.R.color.blue
                        textColorId.value = com.brisaza.common.R.color.colorPrimary
                        drawableColor.value = com.brisaza.common.R.color.colorPrimary
                    }
                    else -> {
                        fragment.preventSecondKeyboardOpen(false)
                        onFocused.value = false
                        backgroundId.value  = com.brisaza.common.R.color.white_dim
                        backgroundBorderId.value = com.brisaza.common.R.color.transparent
                        textColorId.value = R.color.text_light_black
                        drawableColor.value = com.brisaza.common.R.color.normalGrey
                    }
                }
            }
        }
    }

}
