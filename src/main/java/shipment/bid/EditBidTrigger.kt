/*
 * Edits the bid on the current shipment by collecting the user flow and running an EditBidJob for
 * every user it emits. If there is no shipment when run starts, nothing is collected.
 */
package shipment.bid

import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel

class EditBidTrigger(
    private val viewModel: ShipmentViewModel,
    private val vehicleCount: Int,
    private val ratePerUnit: Double,
    private val minimumRate: Double
) {
    suspend fun run() {
        val shipment = viewModel.shipment ?: return

        viewModel.getPreferenceManager()
            .userFlow()
            .collect(
                EditBidJob(viewModel, shipment, vehicleCount, ratePerUnit, minimumRate)::run
            )
    }
}
