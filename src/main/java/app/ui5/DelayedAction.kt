package app.ui5

import d1.p_2
import kotlinx.coroutines.delay
import app.view.u2_2

class DelayedAction(
    private val controller: p_2,
    private val onFinished: u2_2?
) {
    suspend fun run() {
        controller.clearFocus()
        delay(100L)
        // A null keyboard controller skips the hide.
        onFinished?.hide()
    }
}
