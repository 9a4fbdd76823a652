/*
 * Handles a posted-bid result for the entity selection sheet. On success, the data must be a
 * non-null PostedBid or the cast throws, and it is stored in selectedTrip. Errors go to
 * AppPreferences.showError, and other states are ignored.
 */
package app.cashbook.sheets

import com.brisaza.base.Resource
import com.brisaza.cashbook.view.bottomsheets.EntitySelectionSheet
import com.brisaza.core.model.PostedBid
import preferences.AppPreferences

class EntitySelectionBidHandler(private val sheet: EntitySelectionSheet) : Function1<Resource<*>, Unit> {
    override fun invoke(result: Resource<*>) {
        val r = result
        if (r is Resource.Success) {
            val data = r.data as PostedBid
            sheet.selectedTrip.value = data
        } else if (r is Resource.ResourceError) {
            sheet.getErrorNotifier()
            AppPreferences.showError(sheet.requireContext(), r)
        }
    }
}
