package app.shipment.ui

import com.brisaza.base.Resource
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment
import app.ui.ErrorNotifier.showError

class ShipmentSelectionObserver(
    private val fragment: ShipmentFragment,
) : (Resource<List<ShipmentModel>>) -> Unit {
    override operator fun invoke(value: Resource<List<ShipmentModel>>) {
        when (value) {
            is Resource.Success -> {
                fragment.viewModel.shipmentSelectionList = value.data
            }
            is Resource.ResourceError -> {
                fragment.hideLoading()
                showError(fragment.requireContext(), value)
            }
            else -> {}
        }
    }
}
