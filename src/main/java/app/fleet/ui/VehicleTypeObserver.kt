/*
 * Observer for the vehicle type list. A success stores the filtered types in the view model and
 * selects the type whose name matches the fragment's current type name. An error runs the notifier
 * and shows the error.
 */
package app.fleet.ui

import app.common.showResourceError
import com.brisaza.base.Resource
import com.brisaza.fleet.model.response.VehicleType
import com.brisaza.fleet.view.VehicleDetailFragment

class VehicleTypeObserver(
    private val fragment: VehicleDetailFragment
) : (Resource<List<VehicleType>>) -> Unit {

    override fun invoke(resource: Resource<List<VehicleType>>) {
        if (resource is Resource.Success) {
            fragment.addVehicleViewModel.vehicleTypes.value = fragment.addVehicleViewModel.filterVehicleTypes(resource.data)
            // filterVehicleTypes runs a second time here, so the index points into the filtered
            // list. If no name matches, indexOfFirst returns -1.
            fragment.selectedTypeIndex.value = fragment.addVehicleViewModel.filterVehicleTypes(resource.data).indexOfFirst {
                it.name == fragment.vehicleTypeName.value
            }
        } else if (resource is Resource.ResourceError) {
            fragment.errorNotifier()
            fragment.requireContext().showResourceError(resource)
        }
    }
}
