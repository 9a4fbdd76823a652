/*
 * Collects the second origin-code flow with collectLatest, so a new code cancels the
 * VehicleTypesFlowBlock still running for the previous one.
 */
package app.fleet.addsheet

import com.brisaza.fleet.viewmodel.AddVehicleBSViewModel
import kotlinx.coroutines.flow.collectLatest

class VehicleTypesLoadJob(private val viewModel: AddVehicleBSViewModel) {
    suspend operator fun invoke() {
        viewModel.preferenceManager.getOriginCodeB()
            .collectLatest(VehicleTypesFlowBlock(viewModel))
    }
}
