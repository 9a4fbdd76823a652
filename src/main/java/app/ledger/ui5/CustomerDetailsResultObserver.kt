package app.ledger.ui5

import com.brisaza.base.Resource
import com.brisaza.customer.ui.view.customer_details.CustomerDetailsFragment
import preferences.AppPreferences

/** The customer list's result on the details screen: it ends the toolbar's loading, and shows an error. */
class CustomerDetailsResultObserver(private val fragment: CustomerDetailsFragment) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        fragment.hideLoading()
        if (result is Resource.ResourceError) {
            AppPreferences.showError(fragment.requireContext(), result)
        }
    }
}
