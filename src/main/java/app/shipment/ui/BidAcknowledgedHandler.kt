/*
 * Reacts to the result of acknowledging a bid. Success sets the view model's bidStatus to
 * ACKNOWLEDGED, an error hides the fragment's loading and reports it, and other states or null do
 * nothing.
 */
package app.shipment.ui

import com.brisaza.base.Resource
import com.brisaza.core.enums.BidStatus
import com.brisaza.trucker.dashboard.shipment.view.ShipmentBidDetailFragment
import resourceerrors.ResourceErrorHandler

class BidAcknowledgedHandler(
    private val fragment: ShipmentBidDetailFragment,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        // A non-Resource p0 throws at this cast; null passes it and matches neither branch.
        val it = p0 as Resource<*>?
        if (it is Resource.Success<*>) {
            fragment.viewModel.bidStatus.value = BidStatus.ACKNOWLEDGED
        } else if (it is Resource.ResourceError<*>) {
            fragment.hideLoading()
            ResourceErrorHandler.show(fragment.requireContext(), it)
        }
    }
}
