/*
 * Packs the contact and amount into a Bundle under fixed keys, then passes the bundle, the
 * fragment and the given directions to j0.B1.
 */
package app.suppliers

import android.os.Bundle
import androidx.navigation.NavDirections
import com.brisaza.taltarix.revamp.main.SuppliersFragment
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact

class OpenCustomerDetails(
    private val fragment: SuppliersFragment,
    private val directions: NavDirections,
    private val contact: LedgerContact,
    private val amount: Double
) : () -> Unit {

    override fun invoke() {
        val args = Bundle().apply{
            // putParcelable compiles here only because LedgerContact is Parcelable.
            putParcelable("CUSTOMER_CONTACT", contact)
            putDouble("CUSTOMER_AMOUNT", amount)
        }
        q5.j0.B1(fragment, directions, args)
    }
}
