package app.common

import app.errors.showResourceError
import com.brisaza.base.Resource
import com.brisaza.ledger.driver.LedgerDriverListingFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContactsData

// The ledger drivers listing's answer to its contacts load.

/** The loaded contacts become the view model's contacts (the listing draws their drivers); an error is shown. */
class DriversResourceHandler(private val fragment: LedgerDriverListingFragment) : (Any?) -> Unit {
    override fun invoke(resource: Any?) {
        fragment.hideLoading()
        when (resource) {
            is Resource.Success<*> -> (fragment.getViewModel().value as LedgerCommonViewModel).setContactsData(resource.data as? LedgerContactsData)
            is Resource.ResourceError<*> -> showResourceError(fragment.requireContext(), resource)
            else -> Unit
        }
    }
}
