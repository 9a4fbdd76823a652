/*
 * Sends one add-to-fleet request for a vehicle through the ledger repository's executor. It sets a
 * loading flag around the call and publishes the outcome on shipmentEvents.
 */
package app.ledger

import app.ledger.calls.AddToFleetJob
import com.brisaza.base.Loading
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.AddToFleetRequest

internal class AddVehicleToFleet(
    private val viewModel: LedgerCommonViewModel,
    private val vehicleId: Int,
    private val plateNumber: String,
    private val vehicleModel: String
) {
    suspend fun add() {
        viewModel.loadingState.value = Loading(isLoading = true)
        // vehicleId goes into the request's uuid field and vehicleModel into its name field. The
        // executor's result replaces shipmentEvents.
        viewModel.shipmentEvents.value =
            viewModel.ledgerRepository.executor.execute(
                AddToFleetJob(
                    request = AddToFleetRequest(
                        uuid = vehicleId,
                        plateNumber = plateNumber,
                        name = vehicleModel
                    ),
                    repo = viewModel.ledgerRepository
                )
            )
        // This is cleared only after execute returns, so loadingState stays true for the whole
        // suspended call.
        viewModel.loadingState.value = Loading(isLoading = false)
    }
}
