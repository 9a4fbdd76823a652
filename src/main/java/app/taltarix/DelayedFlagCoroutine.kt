/*
 * Coroutine body that waits one second without blocking, then sets a Compose state flag so its
 * readers recompose.
 */
package app.taltarix

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class DelayedFlagCoroutine(
    private val flagState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    // Sets the flag once one second has passed.
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancellation during the delay leaves the flag unchanged.
        delay(1.toDuration(DurationUnit.SECONDS))
        flagState.value = true
    }
}
