package handlers

import androidx.compose.runtime.MutableState

// The not-allowed notice's button (SignUpStateContent, kind 6) closes the
// notice and runs the caller's action (its documents button).
class ClickHandler(
    private val kind: Int,
    private val shown: MutableState<Boolean>,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        shown.value = false
        action()
    }
}
