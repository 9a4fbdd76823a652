package app.ui5

import d1.p_2
import kotlinx.coroutines.delay
import app.view.u1_2
import app.view.u2_2

class DelayedAction(
    private val controller: p_2,
    private val onFinished: u2_2?
) {
    suspend fun run() {
        controller.a()
        delay(100L)
        // A null listener skips the callback; a listener that is not a u1_2 throws
        // ClassCastException.
        onFinished?.let { (it as u1_2).b() }
    }
}
