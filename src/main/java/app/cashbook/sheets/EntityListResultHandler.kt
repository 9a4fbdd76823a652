package app.cashbook.sheets

import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.cashbook.view.bottomsheets.AddVehicleBottomSheet

/** Binds the loaded list to the view model's items on success, shows the error otherwise. */
class EntityListResultHandler(private val sheet: AddVehicleBottomSheet) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        if (resource is Resource.Success) {
            // The cast only checks that data is a List; its elements are not checked here.
            sheet.viewModel.vehicleTypeItems.value = sheet.viewModel.buildVehicleTypeItems(resource.data as List<*>)
        } else {
            // States other than success or error leave items unchanged.
            if (resource is Resource.ResourceError) {
                sheet.dismiss()
                AppPreferences.showError(sheet.requireContext(), resource)
            }
        }
    }
}
