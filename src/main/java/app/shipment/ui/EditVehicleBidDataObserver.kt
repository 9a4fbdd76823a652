/*
 * Copies a pending-pickup response into the view model's pendingPickupId state. A success stores
 * its data as a nullable Int, an error clears the state to null, and any other Resource state
 * leaves the value as it was.
 */
package app.shipment.ui

import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.shipment.view.EditVehicleBidFragment
import kotlin.jvm.internal.Lambda

class EditVehicleBidDataObserver(
    private val fragment: EditVehicleBidFragment,
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(response: Any?) : Any {
        val baseResponseResource =
            response as Resource<*>
        if (baseResponseResource is Resource.Success) {
            fragment.addaViewModel.pendingPickupId
                .value = baseResponseResource.data as Int?
        } else if (baseResponseResource is Resource.ResourceError) {
            fragment.addaViewModel.pendingPickupId.value = null
        }
        return Unit
    }
}
