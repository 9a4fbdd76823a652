package app.compose.wrappers

import androidx.compose.ui.text.input.ImeAction
import kotlin.jvm.internal.Lambda

/**
 * A callback over a field's [state]: index 4 takes a new value (handed to the state's own value callback,
 * then the field recomposes), index 3 an IME action (run by the state's keyboard runner).
 */
class StateCallback(val state: ScreenState, val index: Int) : Lambda<Any?>(1), gn.c_2 {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            3 -> state.controller.run(p1 as ImeAction)
            else -> {
                state.onAction.invoke(p1)
                state.owner.invalidate()
            }
        }
        return Unit
    }
}
