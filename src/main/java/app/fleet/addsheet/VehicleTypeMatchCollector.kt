/*
 * Handles each value emitted for the vehicle type list. On Success it filters the list, looks for
 * the type whose name equals vehicleTypeName and, if it finds one, requests that type's variants.
 * Any other value only turns loading off.
 */
package app.fleet.addsheet

import com.brisaza.base.Loading
import com.brisaza.base.Resource
import com.brisaza.fleet.model.response.VehicleType
import com.brisaza.fleet.viewmodel.AddVehicleBSViewModel
import com.brisaza.fleet.viewmodel.gatewayVehicleVariantTypes
import kotlinx.coroutines.flow.FlowCollector

class VehicleTypeMatchCollector(private val viewModel: AddVehicleBSViewModel, private val vehicleTypeName: String) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when(value) {
            is Resource.Success<*> -> {
                // Unchecked cast; a Success whose data is not a list of VehicleType throws here.
                val vehicleTypes = value.data as List<VehicleType>
                with (viewModel.filterVehicleTypes(vehicleTypes)) {
                    val index = indexOfFirst { it.name == vehicleTypeName }
                    // indexOfFirst gives -1 when no name matches, and then no variant request is
                    // made.
                    if (index != -1) {
                        viewModel.mutableSubmitEvent.value =
                            viewModel.fleetRepository.gatewayVehicleVariantTypes(viewModel.vehicleTypes.value[index].id)
                    }
                    // Loading is turned off whether or not a match was found.
                    viewModel.mutableLoading.value = Loading(isLoading = false)
                }
            }
            else -> {
                // Covers null and every Resource other than Success.
                viewModel.mutableLoading.value = Loading(isLoading = false)
            }
        }
    }
}
