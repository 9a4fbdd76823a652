/*
 * Passes each value from preferenceManager4's state flow to a ShipmentStateHandler built for this
 * view model.
 */
package shipment.bid

import app.ui.compose.collect
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel

suspend fun ShipmentStateWatcher(viewModel: ShipmentViewModel) {
    collect(viewModel.preferenceManager4.stateFlow(), ShipmentStateHandler(viewModel))
}
