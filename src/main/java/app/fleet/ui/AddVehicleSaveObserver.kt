package app.fleet.ui

import com.brisaza.base.Resource
import com.brisaza.common.model.Vehicle
import com.brisaza.fleet.view.AddVehicleFragment
import kotlin.jvm.internal.Lambda
import q5.ComposeErrors
import preferences.AppPreferences

/**
 * Handles the result of saving a vehicle:
 * - [Resource.Success] passes the saved [Vehicle] to the fleet events notifier and navigates back.
 * - [Resource.ResourceError] hides the loading indicator and shows the error.
 */
internal class AddVehicleSaveObserver(
    private val fragment: AddVehicleFragment,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(r: Any?) {
        // Anything that is not a Resource fails this cast with an exception; loading and other
        // states fall through and change nothing.
        val resource = r as Resource<*>
        when (resource) {
            is Resource.Success -> {
                // The cast throws if the success data is not a Vehicle, and then navigation never
                // happens.
                fragment.navigationHost.secondary.postValue(resource.data as Vehicle)
                ComposeErrors.findNavController(fragment).navigateUp()
            }
            is Resource.ResourceError -> {
                fragment.hideLoading()
                AppPreferences.showResourceError(fragment.requireContext(), resource)
            }
            else -> {}
        }
    }
}
