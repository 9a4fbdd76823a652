/*
 * Handles picking a vehicle type by list position. It loads that type's variants into
 * mutableSubmitEvent while loading is shown, then stores the type name on the view model.
 */
package app.fleet.addsheet

import com.brisaza.base.Loading
import com.brisaza.fleet.viewmodel.AddVehicleBSViewModel
import com.brisaza.fleet.viewmodel.gatewayVehicleVariantTypes

class SelectVehicleTypeJob(
    private val viewModel: AddVehicleBSViewModel,
    private val viewModelPosition: Int
) {
    suspend operator fun invoke() {
        // An out-of-range position throws here, before loading is turned on.
        val vehicleType = viewModel.vehicleTypes.value[viewModelPosition]
        viewModel.mutableLoading.value = Loading(isLoading = true)
        viewModel.mutableSubmitEvent.value = viewModel.fleetRepository.gatewayVehicleVariantTypes(vehicleType.id)
        viewModel.mutableLoading.value = Loading(isLoading = false)
        // The name is stored only after the variants request returns; AddVehicleSubmitJob logs it
        // later.
        viewModel.vehicleType = vehicleType.name
    }
}
