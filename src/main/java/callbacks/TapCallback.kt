package callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

// The tap handler app.ui2.FlowCollectCoroutine listens with: a tap closes what
// the state shows and runs the screen's action. kind is its number among the decompiled handlers.
class TapCallback(private val kind: Int, private val state: MutableState<Boolean>, private val onTap: () -> Unit) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        state.value = false
        onTap()
    }
}
