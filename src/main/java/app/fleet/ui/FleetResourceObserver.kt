package app.fleet.ui

import app.common.showResourceError
import com.brisaza.base.Resource
import com.brisaza.fleet.view.FleetFragment

class FleetResourceObserver(
    private val fragment: FleetFragment
) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        // Only Success replaces vehicleList; an error keeps the current list, notifies the
        // fragment, then shows the message.
        if (resource is Resource.Success) {
            fragment.vehicleList.value = mo.d_2.z(resource.data)
        } else if (resource is Resource.ResourceError) {
            fragment.errorNotifier()
            fragment.requireContext().showResourceError(resource)
        }
    }
}
