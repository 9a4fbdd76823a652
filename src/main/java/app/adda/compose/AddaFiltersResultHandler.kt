/*
 * Reacts to a Resource result for AddaFiltersDialog. A Success passes its data, cast to a list of
 * VehicleType, to populateVehicleTypes with -1. A ResourceError hides the loading and shows the
 * error.
 */
package app.adda.compose

import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.adda.view.AddaFiltersDialog
import preferences.AppPreferences
import com.brisaza.trucker.dashboard.adda.model.response.VehicleType

class AddaFiltersResultHandler(val dialog: AddaFiltersDialog) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val r = value as Resource<*>
        val success = r is Resource.Success<*>
        val dialog = dialog
        // Any other Resource subtype changes nothing. A value that is not a Resource fails the
        // cast above.
        if (success) {
            dialog.viewModel.populateVehicleTypes(-1, (r as Resource.Success<*>).data as List<VehicleType>)
        } else if (r is Resource.ResourceError) {
            dialog.hideLoading()
            val requireContext = dialog.requireContext()
            AppPreferences.showError(requireContext, r)
        }
        return Unit
    }
}
