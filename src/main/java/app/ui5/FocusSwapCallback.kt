package app.ui5

import androidx.compose.ui.focus.FocusState
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState

/**
 * When focus is gained or lost while the text is empty, swaps the values held by the
 * first and second slots and stores [slotValue] in the active slot, then forwards the event.
 */
class FocusSwapCallback(
    private val textState: androidx.compose.runtime.MutableState<*>,
    private val firstSlot: Ref.ObjectRef<androidx.compose.runtime.MutableState<Any?>>,
    private val secondSlot: Ref.ObjectRef<androidx.compose.runtime.MutableState<Any?>>,
    private val activeSlot: Ref.ObjectRef<androidx.compose.runtime.MutableState<Any?>>,
    private val slotValue: Int,
    private val onFocusChanged: (FocusState) -> Unit,
) : (FocusState) -> Unit {
    override fun invoke(focusEvent: FocusState) {
        // Gaining and losing focus with empty text run the same swap; with non-empty text the
        // slots are left unchanged.
        if (focusEvent.hasFocus && (textState.value as CharSequence).length == 0) {
            // Slot values must be Numbers. The old first value is written back as an Int, so 2.5
            // becomes 2.
            val tmp = (firstSlot.element.value as Number).toInt()
            firstSlot.element.value = secondSlot.element.value
            secondSlot.element.value = tmp
            activeSlot.element.value = slotValue
        } else if (!focusEvent.hasFocus && (textState.value as CharSequence).length == 0) {
            val tmp = (firstSlot.element.value as Number).toInt()
            firstSlot.element.value = secondSlot.element.value
            secondSlot.element.value = tmp
            activeSlot.element.value = slotValue
        }
        // The event is forwarded whether or not a swap happened.
        onFocusChanged(focusEvent)
    }
}
