package app.fleet.ui

import com.brisaza.base.Resource
import com.brisaza.fleet.view.AddVehicleFragment
import kotlin.jvm.internal.Lambda
import preferences.AppPreferences

/**
 * Handles the vehicle variant result:
 * - [Resource.Success] stores the received data as the view model's vehicle variant.
 * - [Resource.ResourceError] hides the loading indicator and shows the error.
 */
internal class FleetValueObserver(
    private val fragment: AddVehicleFragment,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(r: Any?) {
        // Non-Resource input fails this cast with an exception; states other than Success and
        // ResourceError are ignored.
        val resource = r as Resource<*>
        when (resource) {
            is Resource.Success -> {
                // The success data is stored without a type check, may be null, and replaces any
                // earlier variant.
                fragment.viewModel.vehicleVariant.value = resource.data
            }
            is Resource.ResourceError -> {
                fragment.hideLoading()
                AppPreferences.showResourceError(fragment.requireContext(), resource)
            }
            else -> {}
        }
    }
}
