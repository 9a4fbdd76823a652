/*
 * Turns a shipment list result into the pickupLocations state of the fragment's view model. On
 * error it hides loading and shows the error, and other results change nothing.
 */
package app.shipment.ui

import app.ui.ErrorNotifier
import com.brisaza.base.Resource
import com.brisaza.common.model.ShipmentModel
import com.brisaza.core.enums.BidStatus
import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel

class ShipmentListResultHandler(private val fragment: ShipmentFragment) : Function1<Resource<List<ShipmentModel>>, Unit> {
    override operator fun invoke(it: Resource<List<ShipmentModel>>) {
        if(it is Resource.Success) {
            // Each shipment's bidStatusId is compared with the DRIVER_ASSIGNED type. If three
            // shipments arrive and one is already assigned, two are stored; an empty list stores
            // an empty list.
            val viewModel: ShipmentViewModel = fragment.viewModel
            // Shipments that already have a driver assigned are left out.
            viewModel.pickupLocations.value = it.data.filter { shipment ->
                shipment.bidStatusId != BidStatus.DRIVER_ASSIGNED.type
            }
        }
        else if(it is Resource.ResourceError) {
            fragment.hideLoading()
            ErrorNotifier.showError(fragment.requireContext(), it)
        }
    }
}
