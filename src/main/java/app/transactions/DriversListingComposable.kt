/*
 * Builds the driver transaction listing screen for its fragment. The themed entry wraps the body,
 * and the body passes LedgerListingRoute the fragment's view model, router, nav controller and
 * driver, plus two action objects. The class adapts the composable to a plain (Composer, Int)
 * function.
 */
package app.transactions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.view.contactdetail.DriversTransactionListingFragment
import fragmentactions.FragmentAction
import listing.LedgerListingRoute
import stateactions.StateAction
import theme.LedgerTheme

@Composable
fun DriversTransactionListingFragment.DriversListingComposable(
    enableTransactions: Boolean
) {
    // enableTransactions also selects the driver theme.
    LedgerTheme(useDriverTheme = enableTransactions) {
        DriversListingBody(enableTransactions)
    }
}

@Composable
private fun DriversTransactionListingFragment.DriversListingBody(
    enableTransactions: Boolean
) {
    // This counter starts at 0 and is remembered, so it survives recomposition. It is shared only
    // with StateAction.
    val reload = remember { mutableStateOf(0L) }
    LedgerListingRoute(
        enableTransactions,
        getViewModelLazy().value as LedgerCommonViewModel,
        navigationRouter,
        findNavController(),
        driver,
        FragmentAction(this, 14),
        StateAction(19, reload, this)
    )
}

/** The listing's content as its fragment sets it (composer and changed passed by hand). */
class DriversListingComposable(
    private val enableTransactions: Boolean,
    private val fragment: DriversTransactionListingFragment,
    private val kind: Int
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { fragment.DriversListingComposable(enableTransactions) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
