/*
 * Providers that each read one value from the bid-placed fragment's arguments, falling back to
 * false, 0 or an empty string. A click handler also logs an event and navigates to the bank title
 * screen.
 */
package app.adda.compose

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import app.analytics.AnalyticsLogger
import app.nav.navigate
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.view.BidPlacedFragment

internal class BidPlacedArgsProvider(
    private val fragment: BidPlacedFragment,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Bundle.getBoolean already gives false for a missing key, so the elvis only covers a
        // fragment with no arguments.
        return fragment.arguments?.getBoolean("BID_UPDATED") ?: false
    }
}

internal class AcceptShipperRateArgProvider(
    private val fragment: BidPlacedFragment,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return fragment.arguments?.getBoolean("acceptShipperRate") ?: false
    }
}

// Logs the analytics event and opens the bank account screen.
internal class AddBankAccountClickHandler(
    private val fragment: BidPlacedFragment,
) : () -> Unit {
    /**
     * Casts the view model's analytics to AnalyticsLogger before logging, so any other type throws
     * ClassCastException.
     */
    override fun invoke() {
        (fragment.bidViewModel.analytics as AnalyticsLogger).logEvent("Add_Bank_Account_Bid_Placement", null)
        val bundle = Bundle()
        bundle.putString("navigation", "Adda")
        fragment.navigate(ActionOnlyNavDirections(R.id.action_BidPlaced_to_bankTitleFragment), bundle)
    }
}

internal class NoOfVehiclesArgProvider(
    private val fragment: BidPlacedFragment,
) : () -> Int {
    override fun invoke(): Int {
        // getInt gives 0 for a missing key; the elvis covers missing arguments.
        return fragment.arguments?.getInt("NO_OF_VEHICLES") ?: 0
    }
}

internal class RatePerVehicleArgProvider(
    private val fragment: BidPlacedFragment,
) : () -> String {
    override fun invoke(): String {
        // getString returns null for a missing key, which the elvis also turns into an empty
        // string.
        return fragment.arguments?.getString("RATE_PER_VEHICLE") ?: ""
    }
}

internal class TonnesArgProvider(
    private val fragment: BidPlacedFragment,
) : () -> String {
    override fun invoke(): String {
        return fragment.arguments?.getString("TONNES") ?: ""
    }
}
