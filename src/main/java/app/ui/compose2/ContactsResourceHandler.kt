/*
 * Sorts a contact-loading result by its state. On success the data goes to the fragment's ledger
 * view model. On error the loading indicator is hidden and the error is shown. Any other Resource
 * state does nothing.
 */
package app.ui.compose2

import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.customer.ui.view.customer_list.CustomerListingFragment
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContactsData

/**
 * Handles the result of loading the contact list.
 */
internal class ContactsResourceHandler(
    private val fragment: CustomerListingFragment,
) : Function1<Resource<*>, Unit> {
    override fun invoke(resource: Resource<*>) {
        if (resource is Resource.Success) {
            // The cast throws ClassCastException if a success carries anything other than
            // LedgerContactsData.
            fragment.ledgerViewModel.value.setContactsData(resource.data as LedgerContactsData)
        } else if (resource is Resource.ResourceError) {
            fragment.hideLoading()
            val context = fragment.requireContext()
            AppPreferences.showError(context, resource)
        }
    }
}
