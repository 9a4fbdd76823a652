package shipment.bid

import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * What ShipmentStateWatcher does with each user state it watches. A signed-in
 * user loads the trucker's shipments; a null user (signed out) leaves them.
 */
class ShipmentStateHandler(private val viewModel: ShipmentViewModel) : FlowCollector<UserModel?> {
    override suspend fun emit(value: UserModel?) {
        if (value != null) viewModel.loadShipmentDetails()
    }
}
