/*
 * Routes one untyped argument to a screen action fixed at construction by an index. Indices 0 to 3
 * store the shipment on the fragment's view model and then navigate to a bid screen, 4 opens the
 * map, and any other index treats the argument as a share flag. The share path reads the shipment
 * back from the view model, so it does nothing unless a shipment was stored there earlier. Every
 * path of invoke returns Unit.
 */
package app.adda.compose

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.navigation.fragment.findNavController
import app.maps.PaymentSheetSession
import app.adda.nav.AddaToPlaceBidTonneAction
import app.adda.nav.AddaToPlaceBidVehicleAction
import util.ToastUtils as NotificationHelper
import com.brisaza.common.R
import com.brisaza.common.model.ShipmentModel
import com.brisaza.common.model.map.MapUiData
import com.brisaza.trucker.dashboard.adda.view.BidDetailFragment

/**
 * Actions of the bid detail screen, picked by [index]:
 *   0 (fromMyLoads=false) = bid by vehicle count
 *   1 (fromMyLoads=false) = bid by tonne
 *   2 (fromMyLoads=true)  = bid by vehicle count from my loads
 *   3 (fromMyLoads=true)  = bid by tonne from my loads
 *   4 = map
 *   else = share listing
 */
internal class BidDetailActions(
    private val fragment: BidDetailFragment,
    private val index: Int
) : (Any?) -> Any {
    /**
     * Each branch stores the shipment on the view model before navigating. The branches differ
     * only in the action type and the fromMyLoadsScreen flag.
     */
    fun handleShipment(it: ShipmentModel) {
        when (index) {
            0 -> {
                fragment.viewModel.shipment = it
                fragment.findNavController().navigate(
                    AddaToPlaceBidVehicleAction(fromMyLoadsScreen = false)
                )
            }
            1 -> {
                fragment.viewModel.shipment = it
                fragment.findNavController().navigate(
                    AddaToPlaceBidTonneAction(fromMyLoadsScreen = false)
                )
            }
            2 -> {
                fragment.viewModel.shipment = it
                fragment.findNavController().navigate(
                    AddaToPlaceBidVehicleAction(fromMyLoadsScreen = true)
                )
            }
            else -> {
                // invoke reaches this branch for index 3, and any other index passed here also
                // lands in it.
                fragment.viewModel.shipment = it
                fragment.findNavController().navigate(
                    AddaToPlaceBidTonneAction(fromMyLoadsScreen = true)
                )
            }
        }
    }

    override fun invoke(`it`: Any?): Any =
        when (index) {
            // The cast throws ClassCastException if the argument is null or not a ShipmentModel.
            0, 1, 2, 3 -> { val `it` = `it` as ShipmentModel
                handleShipment(`it`) }
            4 -> { val `it` = `it` as MapUiData
                PaymentSheetSession.navigateToMap(fragment, `it`)
                Unit }
            else -> {
                // A null or non-Boolean argument throws here, and false shares nothing.
                val shouldOpen = `it` as Boolean
                if (shouldOpen) {
                    // With no stored shipment, nothing is shared and Unit is still returned.
                    fragment.viewModel.shipment?.let { shipment ->
                        val postId = shipment.shipmentId
                        // Both city names go through the translation helper before they are
                        // formatted into the share text.
                        val pickupCity = fragment.viewModel.translationHelper.translate(shipment.pickupCity)
                        val dropoffCity = fragment.viewModel.translationHelper.translate(shipment.dropoffCity)
                        Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(
                                Intent.EXTRA_TEXT,
                                fragment.getString(R.string.share_bid_text, pickupCity, dropoffCity,
                                    "https://freight.example/app/loadboard?shipmentId=$postId"
                                )
                            )
                            type = "text/plain"
                        }.also { shareIntent ->
                            val shareChooser = Intent.createChooser(shareIntent, null)
                            // If the activity is null, the call is skipped. If no app can handle
                            // the chooser, a generic error toast is shown, but only while the
                            // fragment still has a context.
                            try {
                                fragment.activity?.startActivity(shareChooser)
                            } catch (e: ActivityNotFoundException) {
                                fragment.context?.let { NotificationHelper.showToast(com.brisaza.core.R.string.generic_error, it) }
                            }
                        }
                    }
                }
                Unit
            }
        }
}
