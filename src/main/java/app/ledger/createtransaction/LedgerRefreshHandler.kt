/*
 * Handles a refresh result. Success resets the view model form, clears the entry fields and sets
 * isDirty to true. An error hides progress, not loading, and shows the error through
 * AppPreferences. Other states are ignored.
 */
package app.ledger.createtransaction

import com.brisaza.base.Resource
import com.brisaza.ledgercommon.createtransaction.view.main.CreateTransactionFragment
import preferences.AppPreferences

class LedgerRefreshHandler(val fragment: CreateTransactionFragment) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        if (resource is Resource.Success<*>) {
            fragment.viewModel.value.resetForm(); fragment.viewModel.value.clearEntryFields(); fragment.isDirty.value = true
        } else if (resource is Resource.ResourceError) {
            fragment.hideProgress()
            AppPreferences.showError(fragment.requireContext(), resource)
        }
    }
}
