/*
 * Narrows the vehicle-type dropdown to the ids in the user's VEHICLE_TYPES config entry, then
 * translates each kept name and publishes the list to vehicleTypeOptions; an error hides loading
 * and shows the error.
 */
package app.filters

import com.brisaza.base.Resource
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.preferences.auth.UserConfigResponse
import com.brisaza.trucker.dashboard.preference.view.PreferenceFragment
import kotlin.jvm.internal.Lambda
import preferences.AppPreferences

class VehicleTypeFilterHandler(
	val fragment: PreferenceFragment
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        val result = obj as Resource<*>
        if (result is Resource.Success<*>) {
            val vm = fragment.viewModel.value
            val data = (result as Resource.Success<List<DropdownModel>>).data
            // Config values are strings read with Integer.parseInt, so a non-numeric value throws
            // NumberFormatException; a null config list or no VEHICLE_TYPES entry gives no ids.
            val allowedIds = ((vm.pendingAction.value as List<UserConfigResponse>?)
                ?.find { it.name == "VEHICLE_TYPES" }?.values ?: emptyList())
                .map { id -> Integer.parseInt(id) }

            // Example: options 1, 2, 3 with config values "2" and "5" keep only 2; a config of "7"
            // alone matches nothing and keeps all three.
            val allowed = data.filter { model ->
                allowedIds.contains(model.id)
            }
            // Without a configured match, every vehicle type stays selectable
            val filtered = allowed.ifEmpty { data }

            vm.vehicleTypeOptions.value = filtered.map { model ->
                DropdownModel(model.id, vm.translationHelper.translate(model.name))
            } as ArrayList<*>
        } else if (result is Resource.ResourceError<*>) {
            fragment.hideLoading()
            AppPreferences.showError(fragment.requireContext(), result)
        }
    }
}
