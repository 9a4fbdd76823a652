package app.common

import app.errors.showResourceError
import com.brisaza.base.Resource
import com.brisaza.ledger.driver.LedgerDriverListingFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.Entity

// The ledger drivers listing's answer to a deleted contact.

/** After a deletion the drivers are loaded again; an error is shown. */
class ContactsResourceHandler(private val fragment: LedgerDriverListingFragment) : (Any?) -> Unit {
    override fun invoke(resource: Any?) {
        when (resource) {
            is Resource.ResourceError<*> -> {
                fragment.hideLoading()
                showResourceError(fragment.requireContext(), resource)
            }
            else -> (fragment.getViewModel().value as LedgerCommonViewModel).loadDefaultEntities(Entity.DRIVERS.tag)
        }
    }
}
