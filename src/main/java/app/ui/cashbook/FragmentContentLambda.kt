/*
 * Plays two roles, chosen by kind. With kind 0, invoke works as a navigation callback: it casts
 * its arguments to a NavDirection and an optional Bundle, flags the bundle as payable/receivable,
 * and navigates from the fragment. With kind 1, renderContent draws the dashboard and passes a
 * kind-0 instance as its navigation callback. For any kind other than 0, invoke does nothing.
 */
package app.ui.cashbook

import android.os.Bundle
import androidx.compose.animation.animateContentSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation.NavDirection
import app.navigation.NavUtils
import com.brisaza.ledger.payable_receivable.PayableReceivableFragment

class FragmentContentLambda(
    private val fragment: PayableReceivableFragment,
    private val kind: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(a: Any?, b: Any?) {
        when (kind) {
            0 -> {
                // (direction, args) navigation callback
                val direction = a as NavDirection
                // If the bundle is null, no flag is added and navigation still goes ahead with
                // null arguments.
                val args = b as Bundle?
                args?.putBoolean("IS_PAYABLE_RECEIVABLE", true)
                NavUtils.navigate(fragment, direction, args)
            }
        }
    }

    // Kind 1 draws the dashboard; any other kind wraps kind 1 in a Surface that animates its size.
    @Composable
    fun renderContent() {
        when (kind) {
            1 -> PayableReceivableDashboard(
                fragment.cashbookViewModel.value,
                fragment.ledgerDashboardViewModel.value,
                fragment.arguments,
                fragment.ledgerDashboardViewModelProvider.value.value,
                FragmentContentLambda(fragment, 0)
            )
            else -> Surface(modifier = Modifier.animateContentSize()) {
                FragmentContentLambda(fragment, 1).renderContent()
            }
        }
    }
}
