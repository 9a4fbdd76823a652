/*
 * Reacts to a result on the client details screen. On success it refreshes the customer detail
 * view model and navigates up one destination. On an error it hides loading and shows the error.
 * Any other Resource subtype is ignored.
 */
package app.ledger.ui5

import app.compose.ComposeErrors as NavUtils
import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.customer.ui.view.customer_details.DaClientDetailsFragment

class ClientDetailsResultObserver(private val fragment: DaClientDetailsFragment) :
    Function1<Resource<*>, Unit> {

    override fun invoke(result: Resource<*>) {
        val fragment = this.fragment
        if (result is Resource.Success) {
            fragment.customerDetailViewModel.refresh()
            NavUtils.findNavController(fragment).navigateUp()
        } else if (result is Resource.ResourceError) {
            fragment.hideLoading()
            AppPreferences.showError(fragment.requireContext(), result)
        }
    }
}
