package app.digitize2

import androidx.compose.runtime.MutableState

// Stores the given value and hides the field
class ResetFieldAction(
    private val value: Int,
    private val kind: Int,
    private val state: MutableState<Int>,
    private val visibleState: MutableState<Boolean>,
) : Function0<Unit> {
    /**
     * value is stored before visibleState is cleared, on every call.
     */
    override fun invoke() {
        state.value = value
        visibleState.value = false
    }
}
