/*
 * On success, passes the loaded options and the navigation argument's vehicle ids to the view
 * model's good-type setup. On error, hides loading and shows the error. Other resource states are
 * ignored.
 */
package app.adda.compose

import app.ui.ErrorNotifier
import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.adda.view.AddaFragment

internal class AddaPrimaryListObserver(
    private val fragment: AddaFragment,
) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        if (resource is Resource.Success) {
            fragment.addaViewModel.populateGoodTypes(
                vehicleId = fragment.navArgs.vehicleId.toList(),
                options = resource.data as List<*>,
            )
        } else if (resource is Resource.ResourceError) {
            fragment.hideLoading()
            ErrorNotifier.showError(fragment.requireContext(), resource)
        }
    }
}
