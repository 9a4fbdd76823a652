/*
 * Awaits sheetState.c() and only then clears the expanded flag. If that call throws, the flag
 * stays set.
 */
package app.dashboard2

import androidx.compose.runtime.MutableState
import app.ui.n4_2
import app.ui.c

class ResetExpandedSuspend(
    val sheetState: n4_2,
    val expandedState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        sheetState.c()
        expandedState.value = false
    }
}
