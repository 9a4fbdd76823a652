/*
 * Observer for the fleet data load. A success passes the payload through mo.d_2.z and stores the
 * result as the fragment's vehicle list. An error runs the notifier and then shows the error
 * through AppPreferences.
 */
package app.fleet.ui

import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.fleet.view.FleetFragment

class FleetResourceObserver(
    private val fragment: FleetFragment
) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        if (resource is Resource.Success) {
            fragment.vehicleList.value = mo.d_2.z(resource.data) as List<Any>
        } else if (resource is Resource.ResourceError) {
            fragment.errorNotifier()
            AppPreferences.showError(fragment.requireContext(), resource)
        }
    }
}
