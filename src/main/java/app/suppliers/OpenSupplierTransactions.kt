/*
 * Sends the fixed supplier-to-transaction-listing action, together with the contact and balance,
 * to the onSelect callback. The callback's three parameters match the directions, contact and
 * amount that OpenCustomerDetails takes.
 */
package app.suppliers

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brisaza.taltarix.R
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact

class OpenSupplierTransactions(
    private val onSelect: (NavDirections, LedgerContact, Double) -> Unit,
    private val contact: LedgerContact,
    private val balance: Double
) : () -> Unit {

    override fun invoke() {
        onSelect(
            ActionOnlyNavDirections(R.id.action_SupplierFragment_to_taltaRixTransactionListingFragment),
            contact,
            balance
        )
    }
}
