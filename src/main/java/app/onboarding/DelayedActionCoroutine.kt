/*
 * Sets the countdown flag, waits 3000 ms, then calls the completion callback. An exception during
 * the wait, including cancellation, returns without calling it.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun DelayedActionCoroutine(
    showCountdown: MutableState<Boolean>,
    onCountdownComplete: () -> Unit
) {
    try {
        showCountdown.value = true
        delay(3000)
    } catch (e: Exception) {
        println("timer cancelled")
        return
    }

    try {
        onCountdownComplete()
    } catch (e: Exception) {
        println("timer cancelled")
    }
}
