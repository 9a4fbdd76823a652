/*
 * Routes an entry-list result to the listing fragment. Success stores the list in the fleet view
 * model, and an error hides loading and shows the error.
 */
package app.fleet.fragments

import app.ui.base.showResourceError
import com.brisaza.base.Resource
import com.brisaza.fleet.view.entrylisting.DriversTransactionListingFragment
import com.brisaza.ledgercommon.model.AccountEntryDtoList

class EntryListResultHandler(private val fragment: DriversTransactionListingFragment) {
    operator fun invoke(resource: Resource<List<AccountEntryDtoList>>) {
        if (resource is Resource.Success) {
            // A success replaces the stored list outright rather than adding to it.
            fragment.fleetViewModel.contactsList = resource.data
        } else if (resource is Resource.ResourceError) {
            fragment.hideLoading()
            showResourceError(fragment.requireContext(), resource)
        }
    }

}
