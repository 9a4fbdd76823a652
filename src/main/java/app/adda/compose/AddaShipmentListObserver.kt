/*
 * Reacts to each emitted resource: success stores its data as the shipment attachments, error
 * hides loading and shows it, and other values are ignored.
 */
package app.adda.compose

import app.ui.ErrorNotifier
import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.adda.view.AddaFragment
import kotlin.jvm.internal.Lambda

class AddaShipmentListObserver(private val fragment: AddaFragment) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(resource: Any) {
        if (resource is Resource.Success<*>) {
            // A null flag fails this cast with an exception.
            val filterEnabled = fragment.shipmentViewModel.isFilterApplied.value as Boolean
            val data = resource.data
            // With the filter on, the data list is used as it is; with it off, toList copies it
            // into a new list.
            val list = if (filterEnabled) {
                data as List<Any?>
            } else {
                (data as Iterable<Any?>).toList()
            }
            fragment.shipmentViewModel.attachments.value = list
        } else if (resource is Resource.ResourceError<*>) {
            fragment.hideLoading()
            ErrorNotifier.showError(fragment.requireContext(), resource)
        }
    }
}
