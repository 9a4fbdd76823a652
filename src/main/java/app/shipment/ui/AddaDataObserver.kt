/*
 * Reacts to an adda data load result for EditTonnageBidFragment. A success writes its payload into
 * the fragment's AddaViewModel pendingPickupId, and an error sets that value to null.
 */
package app.shipment.ui

import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import com.brisaza.trucker.dashboard.shipment.view.EditTonnageBidFragment
import kotlin.jvm.internal.Lambda

/** Stores the loaded adda data in the view model, or clears it on error. */
class AddaDataObserver(@JvmField val fragment: EditTonnageBidFragment) :
    Lambda<Unit>(1), Function1<Resource<*>?, Unit> {

    /**
     * A null resource, or any state other than Success and ResourceError, leaves pendingPickupId
     * unchanged.
     */
    override fun invoke(resource: Resource<*>?) {
        val isSuccess = resource is Resource.Success
        val fragment = this.fragment
        if (isSuccess) {
            val model: AddaViewModel = fragment.addaViewModel
            val data = (resource as Resource.Success).data
            // A null payload sets null, and a payload that is not an Int throws ClassCastException
            // at this cast.
            model.pendingPickupId.value = data as Int?
        } else if (resource is Resource.ResourceError) {
            fragment.addaViewModel.pendingPickupId.value = null
        }
    }
}
