/*
 * Handles the result of a shipment lookup on ShipmentFragment. The first shipment of a non-empty
 * list goes to the view model's foundShipment, and an empty list shows the no_shipment_found info
 * toast. An error hides loading and reports it.
 */
package app.shipment.ui

import com.brisaza.base.Resource
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment
import resourceerrors.ResourceErrorHandler
import util.ToastUtils

class ShipmentResourceHandler(
    private val fragment: ShipmentFragment,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val it = p0 as Resource<*>?
        if (it is Resource.Success<*>) {
            // data must be a List whose first element is a ShipmentModel, and only element 0 is
            // read: with [S1, S2], foundShipment becomes S1. Null data or another type throws at
            // the cast.
            if ((it.data as Collection<*>).isNotEmpty()) {
                val shipment = (it.data as List<*>)[0] as ShipmentModel
                fragment.viewModel.foundShipment.value = shipment
            } else {
                val context = fragment.requireContext()
                ToastUtils.showInfoToast(R.string.no_shipment_found, context)
            }
        } else if (it is Resource.ResourceError<*>) {
            fragment.hideLoading()
            ResourceErrorHandler.show(fragment.requireContext(), it)
        }
    }
}
