package app.cashbook.sheets

import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.cashbook.R
import com.brisaza.cashbook.view.bottomsheets.AddVehicleBottomSheet
import com.brisaza.common.model.Vehicle

/** On success publishes the vehicle and opens the entity selection sheet; on error dismisses and shows the error. */
class VehicleSaveResultHandler(private val sheet: AddVehicleBottomSheet) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        if (resource is Resource.Success) {
            val notifier = sheet.dependency
            // The cast throws if a success carries anything but a Vehicle. Publishing happens
            // before navigation starts.
            notifier.secondary.postValue(resource.data as Vehicle)
            ComposeErrors.navController(sheet)
                .navigate(R.id.action_entry_to_entity_selection_sheet, null, null)
        } else {
            // A state that is neither success nor error is ignored. An error dismisses the sheet
            // before showing it.
            if (resource is Resource.ResourceError) {
                sheet.dismiss()
                AppPreferences.showError(sheet.requireContext(), resource)
            }
        }
    }
}
