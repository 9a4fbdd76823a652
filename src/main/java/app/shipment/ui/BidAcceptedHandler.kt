package app.shipment.ui

import com.brisaza.base.Resource
import com.brisaza.core.enums.BidStatus
import com.brisaza.trucker.dashboard.shipment.view.ShipmentBidDetailFragment
import app.ui.ErrorNotifier.showError

class BidAcceptedHandler(
    private val fragment: ShipmentBidDetailFragment,
) : (Resource<*>) -> Unit {
    override operator fun invoke(value: Resource<*>) {
        when (value) {
            is Resource.Success -> {
                fragment.viewModel.bidStatus.value = BidStatus.ACCEPTED
                fragment.viewModel.refreshBidDetails()
            }
            is Resource.ResourceError -> {
                fragment.hideLoading()
                showError(fragment.requireContext(), value)
            }
            else -> {}
        }
    }
}
