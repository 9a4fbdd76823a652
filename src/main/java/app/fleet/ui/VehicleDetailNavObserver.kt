/*
 * Observer for a vehicle-detail request. A success passes the fragment and the
 * vehicle-detail-to-fleet action to q5.j0.B1 with no arguments. An error runs the error notifier
 * and then shows the error.
 */
package app.fleet.ui

import app.common.showResourceError
import com.brisaza.base.Resource
import com.brisaza.fleet.R
import com.brisaza.fleet.view.VehicleDetailFragment

class VehicleDetailNavObserver(private val fragment: VehicleDetailFragment) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        if (resource is Resource.Success) {
            q5.j0.B1(
                fragment,
                u4.a_2(R.id.action_vehicleDetailFragment_to_fleet),
                null
            )
        } else if (resource is Resource.ResourceError) {
            fragment.errorNotifier()
            fragment.requireContext().showResourceError(resource)
        }
    }
}
