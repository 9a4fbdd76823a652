package app.adda.nav

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.brisaza.trucker.R

// The bid screens' directions in the form BidDetailActions names them, with the
// flag that tells a bid from the trucker's own loads. The shipper's rate is not taken (acceptShipper false).

fun AddaToPlaceBidVehicleAction(fromMyLoadsScreen: Boolean): NavDirections =
    BidDirections(R.id.action_addaDetailFragment_to_placeBidVehicleFragment, fromMyLoadsScreen)

fun AddaToPlaceBidTonneAction(fromMyLoadsScreen: Boolean): NavDirections =
    BidDirections(R.id.action_addaDetailFragment_to_placeBidTonneFragment, fromMyLoadsScreen)

private class BidDirections(override val actionId: Int, val fromMyLoadsScreen: Boolean) : NavDirections {
    override val arguments get() = bundleOf("acceptShipper" to false, "fromMyLoadsScreen" to fromMyLoadsScreen)
}
