/*
 * A suspend callable that jumps a ScrollState, without animation, to an offset read from a float
 * state.
 */
package banking.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

    // Scrolls to the position held by the float state
    class BankRefreshJob(
        private val repository: ScrollState,
        private val bankState: MutableFloatState
    ) {
        suspend operator fun invoke(scope: CoroutineScope) {
            val activeIds = bankState.floatValue
            // 12.5 rounds to 13, and a NaN value makes roundToInt throw.
            val result = activeIds.roundToInt()
            repository.scrollTo(result)
        }
    }
