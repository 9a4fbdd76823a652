/*
 * Handles a submit result. Success resets the form, clears the entry fields and sets isSubmitting
 * to true. An error either opens a dialog or hides loading and shows the error through
 * AppPreferences. States that are neither success nor error do nothing.
 */
package app.ledger.createtransaction

import com.brisaza.base.Resource
import com.brisaza.ledgercommon.createtransaction.view.main.CreateTransactionFragment
import preferences.AppPreferences

class LedgerResourceHandler(val fragment: CreateTransactionFragment) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        if (resource is Resource.Success<*>) {
            fragment.viewModel.value.resetForm()
            fragment.viewModel.value.clearEntryFields()
            fragment.isSubmitting.value = true
        } else if (resource is Resource.ResourceError) {
            // Only a GenericError carries the error response whose code is checked. Every other
            // error kind, and a GenericError with a null error, takes the same hide-and-show path.
            if (resource is Resource.ResourceError.GenericError) {
                val errorResponse = resource.error
                if (errorResponse != null) {
                    // GEN-003 only opens the dialog. Any other code with a non-null error hides
                    // progress and shows it.
                    if (errorResponse.code == "GEN-003") fragment.showDialog.value = true
                    else { fragment.hideLoading(); AppPreferences.showError(fragment.requireContext(), resource) }
                } else { fragment.hideLoading(); AppPreferences.showError(fragment.requireContext(), resource) }
            } else { fragment.hideLoading(); AppPreferences.showError(fragment.requireContext(), resource) }
        }
    }
}
