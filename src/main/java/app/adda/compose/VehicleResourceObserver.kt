/*
 * Mirrors a Resource<Int?> into fragment.addaViewModel.pendingPickupId. Success stores its data,
 * an error sets the value to null, and a null resource or any other state leaves it untouched.
 */
package app.adda.compose

import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.adda.view.PlaceBidVehicleFragment

class VehicleResourceObserver(
    private val fragment: PlaceBidVehicleFragment
) : Function1<Resource<Int?>?, Unit> {
    override fun invoke(resource: Resource<Int?>?) {
        val fragment: PlaceBidVehicleFragment = this.fragment
        if (resource is Resource.Success<*>) {
            fragment.addaViewModel.pendingPickupId.value =
                ((resource as Resource.Success<Int>).data)
        } else if (resource is Resource.ResourceError) {
            fragment.addaViewModel.pendingPickupId.value = null
        }
    }
}
