package stateactions

import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment

// The ledger driver listing's selection callback (kind 19), as the fleet's
// twin screen keeps the last selection (ListingNavigationContent).

/** Keeps the selection the listing reports in [state]. */
class StateAction(private val kind: Int, private val state: MutableState<Long>, private val fragment: Fragment) : (Long) -> Unit {
    override fun invoke(selection: Long) {
        state.value = selection
    }
}
