package app.ledger.reports

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

/**
 * DelayedTrueEmitter waits one second and then sets the given state to true.
 */
class DelayedTrueEmitter(private val state: MutableState<Boolean>) {

    suspend fun emit() {
        // delay suspends instead of blocking, and cancelling the caller skips the assignment.
        delay(1.seconds)
        state.value = true
    }
}
