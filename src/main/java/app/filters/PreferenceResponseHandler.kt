/*
 * On a successful PreferenceResponse, copies each of its eight fields into its own observable
 * value on the fragment's view model; on an error it hides loading and shows the error, and any
 * other Resource state is ignored.
 */
package app.filters

import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.preference.view.PreferenceFragment
import com.brisaza.trucker.dashboard.preference.model.PreferenceResponse
import kotlin.jvm.internal.Lambda
import preferences.AppPreferences

class PreferenceResponseHandler(
	val fragment: PreferenceFragment
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        val result = obj as Resource<*>
        if (result is Resource.Success<*>) {
            val vm = fragment.viewModel.value
            val data = (result as Resource.Success<PreferenceResponse>).data
            vm.preferredLanes.value = data.pickUpCities
            vm.preferredCargoTypes.value = data.dropOffCities
            vm.preferredDriverIds.value = data.preferredGoodsTypes
            // isEditing and isSubmitting are the states the auto-accept and auto-bid switches
            // read, so these two lines set the switches' starting positions.
            vm.isEditing.value = data.autoAcceptBooking
            vm.isSubmitting.value = data.autoBidPerTon
            vm.selectedTabIndex.value = data.pricePerKm
            vm.preferredCarriers.value = data.vehicleTypeIds
            vm.searchQuery.value = data.preferredShipmentType
        } else if (result is Resource.ResourceError<*>) {
            fragment.hideLoading()
            AppPreferences.showError(fragment.requireContext(), result)
        }
    }
}
