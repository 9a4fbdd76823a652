/*
 * Handles a bid Resource for the sheet. On success it stores the PostedBid as the selected
 * booking, which TripListContent checks before showing a single card. An error goes to
 * AppPreferences.showError, and any other Resource subtype is ignored.
 */
package app.hilt

import com.brisaza.base.Resource
import com.brisaza.core.model.PostedBid
import com.brisaza.ledgercommon.createtransaction.view.trip.TripSelectionBottomSheet
import preferences.AppPreferences

@Suppress("UNCHECKED_CAST")
internal class BidResourceObserver(
    private val sheet: TripSelectionBottomSheet,
) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        when (resource) {
                        is Resource.Success<*> -> {
                            // Nullable cast: null data clears the selection, and data of another
                            // type throws ClassCastException.
                            val postedBid = resource.data as PostedBid?
                            sheet.getSelectedTrip.value = postedBid
}

                        is Resource.ResourceError -> {
                            sheet.errorNotifier
                            AppPreferences.showError(
                                sheet.requireContext(),
                                resource,
                            )
}
        }
    }
}
