/*
 * Observer for a vehicle-detail request. A success pops the back stack down to the fleet
 * destination and keeps fleet itself, because inclusive is false. An error runs the notifier and
 * shows the error.
 */
package app.fleet.ui

import androidx.navigation.fragment.NavHostFragment
import app.common.showResourceError
import com.brisaza.base.Resource
import com.brisaza.fleet.R
import com.brisaza.fleet.view.VehicleDetailFragment

class VehicleDetailPopObserver(private val fragment: VehicleDetailFragment) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        if (resource is Resource.Success) {
            NavHostFragment.findNavController(fragment).popBackStack(R.id.fleet, false)
        } else if (resource is Resource.ResourceError) {
            fragment.errorNotifier()
            fragment.requireContext().showResourceError(resource)
        }
    }
}
