package app.fleet.ui

import com.brisaza.base.Resource
import com.brisaza.fleet.view.AddVehicleFragment
import kotlin.jvm.internal.Lambda
import preferences.AppPreferences

/**
 * Handles the vehicle type list:
 * - [Resource.Success] builds the vehicle type items from the received list and publishes them.
 * - [Resource.ResourceError] hides the loading indicator and shows the error.
 * - Any other state is ignored.
 */
internal class VehicleListObserver(
    private val fragment: AddVehicleFragment,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(r: Any?) {
        // Non-Resource input fails this cast with an exception; only Success and ResourceError
        // act, so loading states leave the screen unchanged.
        val resource = r as Resource<*>
        when (resource) {
            is Resource.Success -> {
                // The items are rebuilt from the whole received list and replace the previous
                // value rather than being merged into it.
                fragment.viewModel.vehicleTypeItems.value = fragment.viewModel.buildVehicleTypeItems(resource.data as List<*>)
            }
            is Resource.ResourceError -> {
                fragment.hideLoading()
                AppPreferences.showResourceError(fragment.requireContext(), resource)
            }
            else -> {}
        }
    }
}
