/*
 * Handles a vehicle result for the entity selection sheet. On success, the data must be a non-null
 * Vehicle or the cast throws, and it is stored in selectedVehicle. Errors go to
 * AppPreferences.showError, and other states change nothing.
 */
package app.cashbook.sheets

import com.brisaza.base.Resource
import com.brisaza.cashbook.view.bottomsheets.EntitySelectionSheet
import com.brisaza.common.model.Vehicle
import preferences.AppPreferences

class EntitySelectionVehicleHandler(private val sheet: EntitySelectionSheet) : Function1<Resource<*>, Unit> {
    override fun invoke(result: Resource<*>) {
        val r = result
        if (r is Resource.Success) {
            val data = r.data as Vehicle
            sheet.selectedVehicle.value = data
        } else if (r is Resource.ResourceError) {
            sheet.getErrorNotifier()
            AppPreferences.showError(sheet.requireContext(), r)
        }
    }
}
