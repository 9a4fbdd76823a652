/*
 * Focus callback for the tonnage bid edit screen. invoke casts its argument to FocusState, and
 * only a gain of focus passes the scope and a new coroutine body to ok.n_2.s0. caseIndex 0 uses
 * EditTonnageBidEventCoroutine and any other value uses EditTonnageBidCompleteCoroutine, each
 * given the fragment.
 */
package app.shipment.ui

import androidx.compose.ui.focus.FocusState
import com.brisaza.trucker.dashboard.shipment.view.EditTonnageBidFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EditTonnageFocusHandler(
    private val scope: CoroutineScope,
    private val fragment: EditTonnageBidFragment,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    fun onFocusChanged(focusState: FocusState) {
        when (caseIndex) {
            0 -> {
                // Losing focus does nothing, and each new gain of focus builds a fresh coroutine
                // body.
                if (focusState.isFocused) {
                    ok.n_2.s0(scope, null, null, EditTonnageBidEventCoroutine(fragment, null), 3)
                }
            }

            else -> {
                if (focusState.isFocused) {
                    ok.n_2.s0(scope, null, null, EditTonnageBidCompleteCoroutine(fragment, null), 3)
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> onFocusChanged(focusState = p1 as FocusState)
            else -> onFocusChanged(focusState = p1 as FocusState)
        }
    }
}
