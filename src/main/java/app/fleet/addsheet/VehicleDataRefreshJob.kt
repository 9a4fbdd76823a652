/*
 * Reloads the vehicle type list through gatewayVehicleTypes into mutableModelEvent, with loading
 * shown for the length of the call.
 */
package app.fleet.addsheet

import com.brisaza.base.Loading
import com.brisaza.fleet.viewmodel.AddVehicleBSViewModel
import com.brisaza.fleet.viewmodel.gatewayVehicleTypes

class VehicleDataRefreshJob(private val viewModel: AddVehicleBSViewModel) {
    suspend operator fun invoke() {
        viewModel.mutableLoading.value = Loading(isLoading = true)
        viewModel.mutableModelEvent.value = viewModel.fleetRepository.gatewayVehicleTypes()
        viewModel.mutableLoading.value = Loading(isLoading = false)
    }
}
