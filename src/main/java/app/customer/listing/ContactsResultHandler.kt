/*
 * Handles a contacts Resource. On success it passes the data to the fragment's shared ledger view
 * model; on error it hides the loading indicator and shows the error. Other Resource states are
 * ignored.
 */
package app.customer.listing

import com.brisaza.base.Resource
import com.brisaza.customer.ui.view.main_screen.CustomerAndDemandAddaListingFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContactsData
import preferences.AppPreferences

class ContactsResultHandler(
    private val fragment: CustomerAndDemandAddaListingFragment
) : (Resource<*>) -> Unit {

    override fun invoke(p1: Resource<*>) {
        // The success data must be a LedgerContactsData; otherwise the cast throws.
        if (p1 is Resource.Success<*>) {
            (fragment.ledgerViewModel.value as LedgerCommonViewModel).setContactsData(p1.data as LedgerContactsData)
        } else if (p1 is Resource.ResourceError) {
            // The loading indicator is hidden before the error is shown, so it does not stay on
            // screen behind the message.
            fragment.hideLoading()
            val ctx = fragment.requireContext()
            AppPreferences.showError(ctx, p1)
        }
    }
}
