/*
 * Calls c on the sheet state and, only after that returns, sets the held flag to false.
 */
package app.notifications

import app.ui.n4_2
import app.ui.c
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState

class ResetFlagCoroutine(
    private val sheetState: n4_2,
    private val flagHolder: Ref.ObjectRef<androidx.compose.runtime.MutableState<Boolean>>
) {
    suspend operator fun invoke() {
        sheetState.c()
        flagHolder.element.value = false
    }
}
