/*
 * Loads the vehicle types, then watches mutableModelEvent so that VehicleTypeMatchCollector can
 * find vehicleTypeName and load its variants.
 */
package app.fleet.addsheet

import androidx.lifecycle.asFlow
import com.brisaza.base.Loading
import com.brisaza.fleet.viewmodel.AddVehicleBSViewModel
import com.brisaza.fleet.viewmodel.gatewayVehicleTypes

class VehicleTypeLoadJob(
    private val viewModel: AddVehicleBSViewModel,
    private val vehicleTypeName: String
) {
    suspend operator fun invoke() {
        viewModel.mutableLoading.value = Loading(isLoading = true)
        viewModel.mutableModelEvent.value = viewModel.fleetRepository.gatewayVehicleTypes()
        // asFlow emits the current value first and does not complete, so invoke stays suspended
        // until it is cancelled.
        viewModel.mutableModelEvent.asFlow()
            .collect(VehicleTypeMatchCollector(viewModel, vehicleTypeName))
    }
}
