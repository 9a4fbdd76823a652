/*
 * Applies a driver-dashboard result to the listing fragment. On success it stores the data in the
 * fleet view model and copies the salary onto the driver. On error it hides loading and shows the
 * error.
 */
package app.fleet.fragments

import preferences.AppPreferences.Companion.showResourceError
import com.brisaza.base.Resource
import com.brisaza.fleet.view.entrylisting.DriversTransactionListingFragment
import com.brisaza.ledgercommon.model.DriverDashboardData

class DriverDashboardResultHandler(private val fragment: DriversTransactionListingFragment) {
    operator fun invoke(resource: Resource<DriverDashboardData>) {
        if (resource is Resource.Success) {
            fragment.fleetViewModel.dashboardData.value = resource.data
            // The safe call skips the salary copy when the fragment has no driver.
            fragment.driver?.salary = resource.data.salary
        } else if (resource is Resource.ResourceError) {
            fragment.hideLoading()
            showResourceError(fragment.requireContext(), resource)
        }
    }

}
