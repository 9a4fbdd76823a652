/*
 * Handles a Resource result for ledger contacts on the entry listing fragment. A Success publishes
 * its data into the view model's detailsState, while a ResourceError hides the loading indicator
 * and shows the error; any other Resource state is ignored.
 */
package app.fleet.fragments

import com.brisaza.fleet.view.entrylisting.EntryListingFragment
import errors.showError

class LedgerContactsObserver(private val fragment: EntryListingFragment) : (com.brisaza.base.Resource<*>) -> Unit {
    override fun invoke(p1: com.brisaza.base.Resource<*>) {
        val result = p1
        if (result is com.brisaza.base.Resource.Success) {
            // Generic types are erased at runtime, so this cast checks only for Success; a wrong
            // element type surfaces later, when the list is read.
            @Suppress("UNCHECKED_CAST")
            val success = result as com.brisaza.base.Resource.Success<List<com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact>>
            val data = success.data
            fragment.viewModel.detailsState.value = data
        } else if (result is com.brisaza.base.Resource.ResourceError) {
            fragment.hideLoading()
            showError(fragment.requireContext(), result)
        }
    }
}
