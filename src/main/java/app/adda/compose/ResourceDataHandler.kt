/*
 * Mirrors a Resource into the view model's pendingPickupId. Success stores its data as Int?, any
 * error clears it to null, and other states leave it unchanged.
 */
package app.adda.compose

import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.adda.view.PlaceBidTonneFragment

internal class ResourceDataHandler(private val fragment: PlaceBidTonneFragment) : (Resource<*>) -> Unit {
    public override fun invoke(it: Resource<*>) {
        if (it is Resource.Success) {
            fragment.viewModel.pendingPickupId.value =
                (it as Resource.Success<*>).data as Int?
        } else if (it is Resource.ResourceError) {
            fragment.viewModel.pendingPickupId.value = null
        }
    }
}
