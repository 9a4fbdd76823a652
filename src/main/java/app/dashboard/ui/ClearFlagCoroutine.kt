/*
 * Calls c on the flag, then sets the loading state to false once c returns.
 */
package app.dashboard.ui

import androidx.compose.runtime.MutableState
import app.ui.n4_2
import app.ui.c

suspend fun clearFlagCoroutine(
    flag: n4_2,
    loadingFlag: MutableState<Boolean>,
) {
    flag.c()
    loadingFlag.value = false
}
