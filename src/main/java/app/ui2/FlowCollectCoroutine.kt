/*
 * When run inside a pointer-input scope, passes that scope to m3_2.d along with a TapCallback
 * built from 19, the shared boolean state and the tap handler.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import callbacks.TapCallback
import app.screens.m3_2

internal class FlowCollectCoroutine(
    private val state: MutableState<Boolean>,
    private val onTap: () -> Unit,
) {
    internal suspend fun run(scope: PointerInputScope) {
        m3_2.d(scope, TapCallback(19, state, onTap))
    }
}
