/*
 * Handles a Resource result for the vehicle dashboard. A Success stores its data in the view
 * model's vehicleDashboard, a ResourceError hides loading and shows the error, and other states
 * are ignored.
 */
package app.fleet.fragments

import com.brisaza.fleet.view.entrylisting.EntryListingFragment
import preferences.AppPreferences.Companion.showError

class VehicleDashboardObserver(private val fragment: EntryListingFragment) : (com.brisaza.base.Resource<*>) -> Unit {
    override fun invoke(p1: com.brisaza.base.Resource<*>) {
        val res = p1
        if (res is com.brisaza.base.Resource.Success) {
            // This cast is checked: data that is null or of another type throws here.
            val data = res.data as com.brisaza.ledgercommon.model.VehicleDashboardData
            fragment.viewModel.vehicleDashboard.value = data
        } else if (res is com.brisaza.base.Resource.ResourceError) {
            fragment.hideLoading()
            showError(fragment.requireContext(), res)
        }
    }
}
