package app.fleet.addsheet

import com.brisaza.base.Loading
import com.brisaza.fleet.viewmodel.AddVehicleBSViewModel
import com.brisaza.fleet.viewmodel.gatewayVehicleTypes

/** For each stored code, the vehicle types are loaded again into the model event. */
class VehicleTypesFlowBlock(private val viewModel: AddVehicleBSViewModel) : suspend (String?) -> Unit {
    override suspend fun invoke(code: String?) {
        viewModel.mutableLoading.value = Loading(isLoading = true)
        viewModel.mutableModelEvent.value = viewModel.fleetRepository.gatewayVehicleTypes()
        viewModel.mutableLoading.value = Loading(isLoading = false)
    }
}
