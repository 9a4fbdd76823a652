/*
 * Applies a loaded customer Resource to the fragment. On success, its Customer goes into the view
 * model's customer state. On error, the fragment is notified and the error is shown.
 */
package app.ledger.ui5

import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.customer.ui.view.customer_details.CustomerDetailsFragment
import com.brisaza.ledgercommon.model.Customer

/**
 * Handles the customer [Resource] loaded for [CustomerDetailsFragment]
 */
class CustomerResourceHandler(private val fragment: CustomerDetailsFragment) :
    (Any?) -> Unit {
    override fun invoke(o: Any?) {
        // A null value or any other Resource subtype passes both checks and does nothing. A value
        // that is not a Resource fails this cast.
        val resource = o as Resource<*>?
        if (resource is Resource.Success<*>) {
            fragment.customerDetailViewModel.customer.value = resource.data as Customer
        } else if (resource is Resource.ResourceError) {
            fragment.errorNotifier()
            AppPreferences.showError(fragment.requireContext(), resource as Resource.ResourceError)
        }
    }
}
