/*
 * Focus callback that, only when the reported state is focused, passes the scope and a UI-event
 * object built on the fragment to ok.n_2.s0; an unfocused state does nothing.
 */
package app.adda.compose

import androidx.compose.ui.focus.FocusState
import com.brisaza.trucker.dashboard.adda.view.PlaceBidTonneFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FocusChangeHandler(
    val scope: CoroutineScope,
    val fragment: PlaceBidTonneFragment,
    val caseIndex: Int
) : (FocusState) -> Unit {
    fun onFocusChanged(it: FocusState) {
        // caseIndex 0 builds PlaceBidTonneUiEventOne, and any other value builds
        // PlaceBidTonneUiEventTwo.
        when (caseIndex) {
            0 -> {
                if (it.isFocused) {
                    ok.n_2.s0(scope, null, null, PlaceBidTonneUiEventOne(fragment, null), 3)
                }
            }
            else -> {
                if (it.isFocused) {
                    ok.n_2.s0(scope, null, null, PlaceBidTonneUiEventTwo(fragment, null), 3)
                }
            }
        }
    }

    override fun invoke(p1: FocusState) {
        onFocusChanged(p1)
    }
}
