/*
 * Runs LoadShipmentsForUser for every user the preference manager's user flow emits, so the bids
 * reload with each emission.
 */
package shipment.bid

import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel

class LoadUserShipmentsTrigger(
    private val viewModel: ShipmentViewModel
) {
    suspend fun run() {
        viewModel.getPreferenceManager()
            .userFlow()
            .collect(
                LoadShipmentsForUser(viewModel)::run
            )
    }
}
