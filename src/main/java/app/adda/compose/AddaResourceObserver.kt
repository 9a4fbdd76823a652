/*
 * Reacts to each emitted resource for the fragment: success hands the data list to the adda view
 * model, error hides loading and shows the error, and any other value is ignored.
 */
package app.adda.compose

import app.ui.ErrorNotifier
import app.ids.parseId
import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.adda.view.AddaFragment
import kotlin.jvm.internal.Lambda

class AddaResourceObserver(private val fragment: AddaFragment) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(resource: Any) {
        if (resource is Resource.Success<*>) {
            val items = resource.data as List<Any?>
            // Both ids are parsed from the nav args again on every success.
            fragment.addaViewModel.applyResults(
                items,
                fragment.navArgs.shipmentId.parseId(),
                fragment.navArgs.vehicleId.parseId()
            )
        } else if (resource is Resource.ResourceError<*>) {
            fragment.hideLoading()
            ErrorNotifier.showError(fragment.requireContext(), resource)
        }
    }
}
