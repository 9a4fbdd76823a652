/*
 * Reacts to a bid submission result. Success shows the submitted sheet and navigates up, and an
 * error hides loading and reports it.
 */
package app.shipment.ui

import androidx.navigation.fragment.NavHostFragment
import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.shipment.view.ShipmentBidDetailFragment
import resourceerrors.ResourceErrorHandler

class BidDetailResourceHandler(
    private val fragment: ShipmentBidDetailFragment,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val it = p0 as Resource<*>?
        if (it is Resource.Success<*>) {
            // The sheet goes on the parent fragment manager, which is not the fragment's own child
            // manager and so is not owned by the screen that navigateUp then leaves.
            BidSubmittedSheet.show(fragment.parentFragmentManager)
            NavHostFragment.findNavController(fragment).navigateUp()
        } else if (it is Resource.ResourceError<*>) {
            fragment.hideLoading()
            ResourceErrorHandler.show(fragment.requireContext(), it)
        }
    }
}
