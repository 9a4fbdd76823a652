/*
 * Clears focus on the controller, waits 100 ms, then hides the keyboard when one was given.
 */
package app.ui5

import d1.p_2
import kotlinx.coroutines.delay
import androidx.compose.ui.platform.SoftwareKeyboardController

class DelayedAction(
    private val controller: p_2,
    private val onFinished: SoftwareKeyboardController?
) {
    suspend fun run() {
        controller.clearFocus()
        // The delay is cancellable, so cancelling the coroutine here skips the hide.
        delay(100L)
        // A null keyboard controller skips the hide.
        onFinished?.hide()
    }
}
