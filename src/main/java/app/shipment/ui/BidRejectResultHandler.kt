/*
 * Reacts to the result of rejecting a bid. Success sets the bid status to REJECTED and reloads the
 * shipment details. An error hides the loader and shows the error. Any other result is ignored.
 */
package app.shipment.ui

import app.ui.ErrorNotifier
import com.brisaza.base.Resource
import com.brisaza.core.enums.BidStatus
import com.brisaza.trucker.dashboard.shipment.view.ShipmentBidDetailFragment

class BidRejectResultHandler(private val fragment: ShipmentBidDetailFragment) : Function1<Resource<*>, Unit> {
    override operator fun invoke(it: Resource<*>) {
        if(it is Resource.Success) {
            fragment.getViewModel().bidStatus.value = BidStatus.REJECTED
            fragment.getViewModel().loadShipmentDetails()
        }
        else if(it is Resource.ResourceError) {
            fragment.hideLoading()
            ErrorNotifier.showError(fragment.requireContext(), it)
        }
    }
}
