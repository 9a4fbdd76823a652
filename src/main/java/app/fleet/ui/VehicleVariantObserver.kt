/*
 * Observer for the vehicle variant list. A success stores the variants unfiltered and selects the
 * one whose name equals the fragment's variant name. An error runs the notifier and shows the
 * error.
 */
package app.fleet.ui

import app.common.showResourceError
import com.brisaza.base.Resource
import com.brisaza.fleet.model.response.VehicleVariantType
import com.brisaza.fleet.view.VehicleDetailFragment

class VehicleVariantObserver(
    private val fragment: VehicleDetailFragment
) : (Resource<List<VehicleVariantType>>) -> Unit {

    override fun invoke(resource: Resource<List<VehicleVariantType>>) {
        if (resource is Resource.Success) {
            fragment.addVehicleViewModel.vehicleVariants.value = resource.data
            // The index points into the same unfiltered list that was just stored. An empty list,
            // or no match, gives -1.
            fragment.selectedVariantIndex.value = resource.data.indexOfFirst {
                it.name == fragment.vehicleVariantName.value
            }
        } else if (resource is Resource.ResourceError) {
            fragment.errorNotifier()
            fragment.requireContext().showResourceError(resource)
        }
    }
}
