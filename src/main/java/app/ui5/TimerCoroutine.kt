/*
 * Runs a three-second visibility timer: it sets the flag true, waits, then calls onTimeout.
 */
package app.ui5

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

suspend fun runTimer(flagState: MutableState<Boolean>, onTimeout: () -> Unit) {
    try {
        flagState.value = true
        delay(3000L)
        onTimeout.invoke()
    } catch (e: Exception) {
        println("timer cancelled")
        // Cancellation is rethrown so the coroutine ends as cancelled. Any other exception,
        // including one thrown by onTimeout, is printed and swallowed.
        if (e is CancellationException) throw e
    }
}
