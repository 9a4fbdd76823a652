/*
 * Reacts to a place-bid Resource. On success, it clears the stored bid response, starts a refresh
 * coroutine and bumps a per-shipment bid counter in the view model's cache. It also navigates to
 * the bid placed screen with the bid's figures and then starts a sync coroutine. A generic error
 * hides loading and shows an alert with the server message. Other errors hide loading and go to
 * AppPreferences.handleError. Any other Resource state is ignored.
 */
package app.adda.compose

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.brisaza.base.ErrorResponse
import com.brisaza.base.Resource
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.view.PlaceBidTonneFragment
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import dialogs.ToastUtils
import preferences.AppPreferences
import kotlinx.coroutines.launch
import tasks.BidPlacedRefreshCoroutine
import tasks.BidPlacedSyncCoroutine
import utils.navigateSafely

internal class PlaceBidResultHandler(private val fragment: PlaceBidTonneFragment) : (Resource<*>) -> Unit {
    public override fun invoke(it: Resource<*>) {
        if (it is Resource.Success) {
            fragment.viewModel.setBidResponse(null)
            val abstractViewModel: AddaViewModel = fragment.viewModel
            abstractViewModel.viewModelScope.launch(block = BidPlacedRefreshCoroutine(abstractViewModel, null))
            val shipment: ShipmentModel? = fragment.viewModel.shipment
            // A missing shipment maps to key 0, so all such bids share one counter.
            val nullCheckerWrapper = shipment?.shipmentId ?: 0
            val abstractViewModel2 = fragment.viewModel
            // Seeds the counter at 0 so the read below never misses.
            if (!abstractViewModel2.cache.containsKey(nullCheckerWrapper)) abstractViewModel2.cache[nullCheckerWrapper] =
                0
            val bidsCache = fragment.viewModel.cache
            val unused = bidsCache[nullCheckerWrapper]
            // Example: on the first bid for shipment 42 the counter reads 0, so BID_UPDATED is
            // false, and it is then stored as 1. On the next bid it reads 1, so BID_UPDATED is
            // true, and it is stored as 2.
            val integerWrapper = unused ?: 0
            val nuints = ActionOnlyNavDirections(R.id.action_placeBidTonneFragment_to_bidPlacedFragment)
            val args = Bundle()
            args.putInt("NO_OF_VEHICLES", fragment.step)
            args.putString("TONNES", fragment.rateText)
            args.putString("RATE_PER_VEHICLE", fragment.weightText)
            args.putBoolean("acceptShipperRate", fragment.stateModel.acceptShipperRate)
            args.putBoolean("BID_UPDATED", integerWrapper > 0)
            // Navigation uses the counter value read before the increment below, so BID_UPDATED
            // reflects earlier bids only.
            navigateSafely(fragment, nuints, args)
            fragment.viewModel.cache[nullCheckerWrapper] = integerWrapper + 1
            val abstractViewModel3 = fragment.viewModel
            // Launched in viewModelScope after navigation, so it keeps running once this
            // fragment's view is gone.
            abstractViewModel3.viewModelScope.launch(block = BidPlacedSyncCoroutine(abstractViewModel3, null))
            return
        } else if (it is Resource.ResourceError) {
            val resourceError = it
            if (resourceError is Resource.ResourceError.GenericError) {
                fragment.hideLoading()
                val error: ErrorResponse? = resourceError.error
                // A null error or message yields an empty alert body.
                val first = error?.message ?: ""
                val number = PlaceBidTonneFragment.DEFAULT_VALUE
                val nuance = fragment.requireContext()
                val string = fragment.requireContext().getString(R.string.alert)
                val okText = fragment.requireContext().getString(com.brisaza.common.R.string.ok)
                ToastUtils.showAlert(
                    nuance,
                    string,
                    first,
                    okText,
                    BookingRepository.dismissAction
                )
            } else {
                // Loading is hidden here too, so every error path clears it before reporting.
                fragment.hideLoading()
                AppPreferences.handleError(fragment.requireContext(), resourceError)
            }
        }
    }
}
