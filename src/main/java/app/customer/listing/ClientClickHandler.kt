package app.customer.listing

import android.os.Bundle
import com.brisaza.customer.R
import com.brisaza.customer.ui.view.main_screen.CustomerAndDemandAddaListingFragment
import com.brisaza.ledgercommon.model.Customer
import com.brisaza.ledgercommon.model.DemandAddaClientModel
import navigation.NavAction
import app.ui3.UiUtils

class ClientClickHandler(
    private val fragment: CustomerAndDemandAddaListingFragment,
    private val mode: Int
) : (Any) -> Unit {

    /**
     * Mode 0 expects a Customer and every other mode a DemandAddaClientModel. A wrong item type
     * throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                val it = p1 as Customer
                UiUtils.navController(fragment).r()
            }
            else -> {
                val item = p1 as DemandAddaClientModel
                val action = NavAction(R.id.action_CustomerAndDemandAddaListingFragment_to_daClientDetailsFragment)
                // The model is passed as a Parcelable under this key to the client details
                // destination.
                val bundle = Bundle().apply {
                    putParcelable("DA_CLIENT_MODEL", item)
                }
                UiUtils.navigate(fragment, action, bundle)
            }
        }
    }
}
