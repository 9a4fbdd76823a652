/*
 * Reacts to the Resource from placing a vehicle bid on PlaceBidVehicleFragment. On Success it
 * clears the pickup selection and launches LoadBiddingMapCoroutine. It then reads a per-shipment
 * bid count from the view model's cache, navigates to the bid-placed screen with a result bundle,
 * bumps the count and launches SaveBiddingMapCoroutine. On ResourceError it hides progress and
 * shows the error. Other Resource subtypes do nothing.
 */
package app.adda.compose

import adda.LoadBiddingMapCoroutine
import adda.SaveBiddingMapCoroutine
import android.os.Bundle
import app.di2.ComposeCoroutineUtils
import com.brisaza.base.Resource
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.view.PlaceBidVehicleFragment
import preferences.AppPreferences
import app.navigation.NavAction
import utils.ComposeErrors

class PlaceBidVehicleResultHandler(val fragment: PlaceBidVehicleFragment) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val resource = value as Resource<*>
        val success = resource is Resource.Success<*>
        val fragment = fragment
        if (success) {
            val addaViewModel = fragment.addaViewModel
            addaViewModel.onPickupSelected(null)
            val loadViewModel = fragment.addaViewModel
            ComposeCoroutineUtils.launchDeferredCoroutine(
                androidx.lifecycle.o1_2.f(loadViewModel),
                null,
                null,
                LoadBiddingMapCoroutine(loadViewModel, null),
                3,
            )

            val singleShipment = fragment.addaViewModel.shipment
            // Without a shipment the key is 0, so all such bids share one count entry.
            val int = if (singleShipment != null) singleShipment.shipmentId else 0
            val cacheMap = fragment.addaViewModel.cache
            // Seeding 0 first makes the read below give 0 for a shipment that has never been bid
            // on.
            if (!cacheMap.containsKey(int)) cacheMap.put(int, 0)
            val shipmentId = (cacheMap.get(int) ?: 0).toInt()
            val currentBidCount = shipmentId
            val action = NavAction(R.id.action_placeBidVehicleFragment_to_bidPlacedFragment)
            val bundle = Bundle().apply {
                putInt("NO_OF_VEHICLES", fragment.bidStatus)
                putString("RATE_PER_VEHICLE", fragment.rateText)
                putBoolean("acceptShipperRate", fragment.bidViewModel.acceptShipperRate)
                // The count read here is the value before this bid. The first bid on shipment 42
                // sees 0 and sends false; the next sees 1 and sends true.
                putBoolean("BID_UPDATED", currentBidCount > 0)
            }
            ComposeErrors.navigateWith(fragment, action, bundle)
            // The increment runs only after the bundle is built and navigateWith is called. So the
            // stored value becomes 1 after the first bid and 2 after the second, and
            // SaveBiddingMapCoroutine is launched after that.
            cacheMap.put(int, currentBidCount + 1)
            val saveViewModel = fragment.addaViewModel
            ComposeCoroutineUtils.launchDeferredCoroutine(
                androidx.lifecycle.o1_2.f(saveViewModel),
                null,
                null,
                SaveBiddingMapCoroutine(saveViewModel, null),
                3,
            )
        } else if (resource is Resource.ResourceError) {
            fragment.hideProgress()
            val requireContext = fragment.requireContext()
            AppPreferences.showError(requireContext, resource)
        }

        return Unit
    }
}
