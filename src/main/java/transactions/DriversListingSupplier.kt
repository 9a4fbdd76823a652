package transactions

import app.transactions.fleetDriverProvider
import app.transactions.ledgerViewModelProvider
import com.brisaza.ledgercommon.view.contactdetail.DriversTransactionListingFragment

// The ledger driver listing's lazy values, by selector.

/** Selector 0 yields the driver the listing was opened with, any other the graph-scoped view model's Lazy. */
class DriversListingSupplier(private val fragment: DriversTransactionListingFragment, private val selector: Int) : () -> Any? {
    override fun invoke(): Any? = if (selector == 0) fleetDriverProvider(fragment)() else ledgerViewModelProvider(fragment)()
}
