/*
 * Callbacks for the bid-updated screen, chosen by kind. Kind 0 logs an analytics event and then
 * navigates to the bank title screen, tagged with the origin "Shipment". Kind 1 returns the
 * vehicle-count argument, and any other kind returns a string argument.
 */
package app.shipment.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import app.compose.ComposeErrors.navigate
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.shipment.view.BidUpdatedFragment

class BidUpdatedCallbacks(val fragment: BidUpdatedFragment, val kind: Int) : Function0<Any?> {

    fun argumentString(): String {
        // Kind 2 reads RATE_PER_VEHICLE and every other kind reads TONNES. A missing arguments
        // bundle or a missing key gives an empty string.
        val key = if (kind == 2) "RATE_PER_VEHICLE" else "TONNES"
        return fragment.arguments?.getString(key) ?: ""
    }

    override fun invoke(): Any? = when (kind) {
        0 -> {
            fragment.viewModel.analytics.logEvent("Add_Bank_Account_Bid_Placement", null)
            val action = ActionOnlyNavDirections(R.id.action_BidUpdated_to_bankTitleFragment)
            val args = Bundle().apply { putString("navigation", "Shipment") }
            navigate(fragment, action, args)
            Unit
        }
        // A null arguments bundle gives 0.
        1 -> fragment.arguments?.getInt("NO_OF_VEHICLES") ?: 0
        else -> argumentString()
    }
}
