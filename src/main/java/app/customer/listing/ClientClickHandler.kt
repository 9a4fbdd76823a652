/*
 * Reacts to a tapped list item. In mode 0 the item must be a Customer, and the handler only pops
 * the back stack. Any other mode treats the item as a DemandAddaClientModel and navigates to the
 * client details destination, passing the item in a Bundle.
 */
package app.customer.listing

import android.os.Bundle
import com.brisaza.customer.R
import com.brisaza.customer.ui.view.main_screen.CustomerAndDemandAddaListingFragment
import com.brisaza.ledgercommon.model.Customer
import com.brisaza.ledgercommon.model.DemandAddaClientModel
import androidx.navigation.fragment.NavHostFragment
import app.navigation.NavAction

class ClientClickHandler(
    private val fragment: CustomerAndDemandAddaListingFragment,
    private val mode: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if a different item type reaches this mode.
                val it = p1 as Customer
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            else -> {
                val item = p1 as DemandAddaClientModel
                val action = NavAction(R.id.action_CustomerAndDemandAddaListingFragment_to_daClientDetailsFragment)
                val bundle = Bundle().apply {
                    // The details destination must read the model back under this same key.
                    putParcelable("DA_CLIENT_MODEL", item)
                }
                NavHostFragment.findNavController(fragment).navigate(action.actionId, bundle)
            }
        }
    }
}
