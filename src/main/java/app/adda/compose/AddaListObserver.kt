/*
 * Reacts to each emitted resource: success sets the shipment view model's attachments to its data
 * cast to a list, error hides loading and shows it, and anything else is ignored.
 */
package app.adda.compose

import app.ui.ErrorNotifier
import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.adda.view.AddaFragment
import kotlin.jvm.internal.Lambda

class AddaListObserver(private val fragment: AddaFragment) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(response: Any) {
        if (response is Resource.Success<*>) {
            fragment.shipmentViewModel.attachments.value = response.data as List<Any?>
        } else if (response is Resource.ResourceError<*>) {
            fragment.hideLoading()
            ErrorNotifier.showError(fragment.requireContext(), response)
        }
    }
}
