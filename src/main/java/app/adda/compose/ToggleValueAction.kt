package app.adda.compose

import androidx.compose.runtime.MutableState

/**
 * Toggles [state] between the string form of [valueSlot] and null.
 *
 * Index:
 *   0 and any other = same toggle
 */
internal class ToggleValueAction(
    private val state: MutableState<String?>,
    private val valueSlot: Any?,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any {
        toggle()
        return Unit
    }

    /** Clears [state] when it already holds the string form of [valueSlot], else sets it to that string. */
    fun toggle() {
        when (index) {
            0 -> {
                // Example: with valueSlot 5, state "5" becomes null and any other value becomes
                // "5". A null valueSlot compares as the string "null".
                if (state.value == valueSlot.toString()) state.value = null else state.value = valueSlot.toString()
            }
            else -> {
                if (state.value == valueSlot.toString()) state.value = null else state.value = valueSlot.toString()
            }
        }
    }
}
