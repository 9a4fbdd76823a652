/*
 * Calls c on the source and then sets the flag state to false, in that order.
 */
package app.supplier.detail

import androidx.compose.runtime.MutableState
import app.ui.n4_2
import app.ui.c

internal class ResetFlagCoroutine(
    private val source: n4_2,
    private val flag: MutableState<Boolean>,
) {
    
    suspend fun invokeSuspend() {
        source.c()
        flag.value = false
    }
}
