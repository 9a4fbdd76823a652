/*
 * Focus callback for a field: when the field gains focus, it sets the shared colour state to blue
 * and selects a slot in slotHolder's controller, the slot being fixed by variant.
 */
package banking.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.brisaza.common.R as CommonR
import holders.SlotHolder

/**
 * onFocusChanged callback: highlights the field and selects its slot when it gains focus.
 */
internal class FocusChangeHandler(
    private val colorState: MutableState<Int>,
    private val slotHolder: SlotHolder,
    private val variant: Int,
) : Function1<FocusState, Unit> {

    fun onFocusChanged(focusState: FocusState) {
        // Variant 0 selects slot 3, variant 1 selects slot 2, and every other value selects slot
        // 1; a FocusState that is not focused makes no change here.
        when(variant) {
            0 -> {
                if (focusState.isFocused) {
                    colorState.value = CommonR.color.blue
                    if (!focusState.isFocused) {
                        colorState.value = CommonR.color.normalGrey
                    }
                    slotHolder.controller.select(3)
                }
            }
            1 -> {
                if (focusState.isFocused) {
                    colorState.value = CommonR.color.blue
                    if (!focusState.isFocused) {
                        colorState.value = CommonR.color.normalGrey
                    }
                    slotHolder.controller.select(2)
                }
            }
            else -> {
                if (focusState.isFocused) {
                    colorState.value = CommonR.color.blue
                    if (!focusState.isFocused) {
                        colorState.value = CommonR.color.normalGrey
                    }
                    slotHolder.controller.select(1)
                }
            }
        }
    }

    /**
     * invoke only forwards to onFocusChanged, which callers can also call directly.
     */
    override fun invoke(focusState: FocusState) {
        onFocusChanged(focusState)
    }
}
