package app.transactions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.fragment.findNavController
import com.brisaza.ledgercommon.view.contactdetail.DriversTransactionListingFragment
import fragmentactions.FragmentAction
import listing.LedgerListingRoute
import stateactions.StateAction
import theme.LedgerTheme

@Composable
fun DriversTransactionListingFragment.DriversListingComposable(
    enableTransactions: Boolean
) {
    // enableTransactions also selects the driver theme, so both switch together.
    LedgerTheme(useDriverTheme = enableTransactions) {
        DriversListingBody(enableTransactions)
    }
}

@Composable
private fun DriversTransactionListingFragment.DriversListingBody(
    enableTransactions: Boolean
) {
    // Starts at 0 and survives recomposition; it is handed to StateAction along with this
    // fragment.
    val reload = remember { mutableStateOf(0L) }
    LedgerListingRoute(
        enableTransactions,
        viewModel.value,
        navigationRouter,
        findNavController(),
        driver,
        FragmentAction(this, 14),
        StateAction(19, reload, this)
    )
}
