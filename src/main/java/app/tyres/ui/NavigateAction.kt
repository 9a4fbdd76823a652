/*
 * A no-argument action for TyresFragment: action 0 shows the proof-pending dialog in the child
 * fragment manager, and any other value navigates to the start-process destination.
 */
package app.tyres.ui

import app.hilt2.ProofPendingDialog
import app.compose.ComposeErrors
import app.navigation.NavAction
import com.brisaza.tyres.R
import com.brisaza.tyres.views.TyresFragment

class NavigateAction(private val f: TyresFragment, private val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                ProofPendingDialog.show(f.childFragmentManager) }
            else -> ComposeErrors.navigate(f, NavAction(R.id.action_tyres_to_startprocess), null)
        }
    }
}
