/*
 * Stores a successful shipment list unchanged as the deliveryLocations of the fragment's view
 * model, with no status filtering. On error it hides loading and shows the error, and other
 * results are ignored.
 */
package app.shipment.ui

import app.ui.ErrorNotifier
import com.brisaza.base.Resource
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment

class ShipmentListUpdateHandler(private val fragment: ShipmentFragment) : Function1<Resource<List<ShipmentModel>>, Unit> {
    override operator fun invoke(it: Resource<List<ShipmentModel>>) {
        if(it is Resource.Success) {
            fragment
                    .viewModel.deliveryLocations.value = it.data
        }
        else if(it is Resource.ResourceError) {
            fragment.hideLoading()
            ErrorNotifier.showError(fragment.requireContext(), it)
        }
    }
}
