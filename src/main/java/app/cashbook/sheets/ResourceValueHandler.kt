package app.cashbook.sheets

import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.cashbook.view.bottomsheets.AddVehicleBottomSheet

/** Stores the loaded data in the view model on success, shows the error otherwise. */
class ResourceValueHandler(private val sheet: AddVehicleBottomSheet) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        if (resource is Resource.Success) {
            // Stores the data as it is, with no cast.
            sheet.viewModel.vehicleVariant.value = resource.data
        } else {
            // Other states leave data untouched; an error also dismisses the sheet.
            if (resource is Resource.ResourceError) {
                sheet.dismiss()
                AppPreferences.showError(sheet.requireContext(), resource)
            }
        }
    }
}
