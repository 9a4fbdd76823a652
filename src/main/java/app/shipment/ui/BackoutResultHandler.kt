package app.shipment.ui

import androidx.navigation.fragment.findNavController
import com.brisaza.base.Resource
import com.brisaza.core.enums.BidStatus
import com.brisaza.trucker.dashboard.shipment.view.ShipmentBidDetailFragment
import app.ui.ErrorNotifier.showError

class BackoutResultHandler(
    private val fragment: ShipmentBidDetailFragment,
) : (Resource<*>) -> Unit {
    override operator fun invoke(value: Resource<*>) {
        when (value) {
            is Resource.Success -> {
                fragment.viewModel.bidStatus.value = BidStatus.BACKOUT
                fragment.findNavController().popBackStack()
            }
            is Resource.ResourceError -> {
                fragment.hideLoading()
                showError(fragment.requireContext(), value)
            }
            else -> {}
        }
    }
}
