package app.shipment.ui

import androidx.compose.runtime.MutableState
import com.brisaza.trucker.dashboard.shipment.view.EditTonnageBidFragment

class TonnageInputHandler(
    private val regex: Regex,
    private val amountState: MutableState<String>,
    private val fallbackState: MutableState<String>,
    private val fragment: EditTonnageBidFragment,
    private val type: Int,
) : (String) -> Unit {
    override operator fun invoke(s: String) {
        // Input that does not match falls back to the last accepted value
        if (s.length == 0 || regex.matches(s)) {
            amountState.value = s
            fallbackState.value = s
        } else {
            amountState.value = fallbackState.value
        }
        fragment.inputError.value = false
    }
}
