/*
 * Handles a loaded resource for the vehicle selection sheet. A success stores its data as the
 * sheet's selected vehicle. An error hides progress and shows the error through AppPreferences
 * with the sheet's context. Any other state, or null, is ignored.
 */
package app.ledger.vehicleselect

import android.content.Context
import com.brisaza.base.Resource
import com.brisaza.common.model.Vehicle
import com.brisaza.ledgercommon.cashbook.views.bottomsheets.VehicleEntitySelectionSheet
import preferences.AppPreferences

/**
 * Handler for resource result in vehicle selection.
 */
class ResourceResultHandler(val sheet: VehicleEntitySelectionSheet) : (Resource<*>?) -> Unit {
    override fun invoke(resource: Resource<*>?) {
        val sheet = this.sheet
        if (resource is Resource.Success) {
            val data = resource.data as Vehicle?
            sheet.selectedVehicle = data
        } else if (resource is Resource.ResourceError) {
            sheet.hideProgress()
            val context: Context = sheet.requireContext()
            AppPreferences.showError(context, resource)
        }
    }
}
