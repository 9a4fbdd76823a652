package app.supplier.detail

import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.taltarix.revamp.detail.SupplierDetailTransactionListingFragment

// The supplier detail's argument readers, for the keys the supplier list's tap
// (app.suppliers.OpenCustomerDetails) puts in the bundle.

/** Kind 0 reads the contact (CUSTOMER_CONTACT), any other kind the amount (CUSTOMER_AMOUNT), null when absent. */
class SupplierContactActions(
    private val fragment: SupplierDetailTransactionListingFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val arguments = fragment.arguments ?: return null
        return when (kind) {
            0 -> arguments.getParcelable<LedgerContact>("CUSTOMER_CONTACT")
            else -> if (arguments.containsKey("CUSTOMER_AMOUNT")) arguments.getDouble("CUSTOMER_AMOUNT") else null
        }
    }
}
