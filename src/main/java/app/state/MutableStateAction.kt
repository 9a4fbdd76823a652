package app.state

import androidx.compose.runtime.MutableState

/**
 * A click action over a screen's boolean state (the shipments list's
 * DispatchActionLambda hands it to its debounced click). Each run flips the state; [code] tells the
 * clicks apart (11 to 14).
 */
class MutableStateAction(private val state: MutableState<Boolean>, val code: Int) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
