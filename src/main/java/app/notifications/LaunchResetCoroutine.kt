/*
 * Starts a coroutine in the given scope that runs ResetFlagCoroutine with the same sheet state and
 * flag holder, and returns at once without waiting for it to finish.
 */
package app.notifications

import app.ui.n4_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

class LaunchResetCoroutine(
    private val scope: CoroutineScope,
    private val sheetState: n4_2,
    private val flagHolder: Ref.ObjectRef<androidx.compose.runtime.MutableState<Boolean>>
) {
    operator fun invoke() {
        scope.launch { ResetFlagCoroutine(sheetState, flagHolder).invoke() }
    }
}
