/*
 * Sets the flag to true one second after the call; cancellation during the wait leaves it
 * unchanged.
 */
package app.ledger.reports

import androidx.compose.runtime.MutableState
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

internal suspend fun DelayedEnableCoroutine(state: MutableState<Boolean>) {
    delay(1.seconds)
    state.value = true
}
