/*
 * Keeps the driver sheet's fleets list in step with a loaded contacts resource. A success replaces
 * the list; an error runs the sheet's view setup again and shows the error. Any other value,
 * including null, is ignored.
 */
package app.digitize2

import com.brisaza.base.Resource
import com.brisaza.digitize.view.DigitizeDriverSelectionSheet
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContactsData
import preferences.AppPreferences

class DriverListObserver(@JvmField val sheet: DigitizeDriverSelectionSheet) : Function1<Resource<*>?, Unit> {
    override fun invoke(p1: Resource<*>?) {
        val resource = p1
        if (resource is Resource.Success) {
            // The list is cleared before adding, so repeated successes replace entries instead of
            // appending them; a null driver list leaves fleets empty.
            sheet.fleets.clear()
            val driver: List<LedgerContact>? = (resource.data as LedgerContactsData).driver
            val drivers: Collection<LedgerContact> = driver ?: emptyList()
            sheet.fleets.addAll(drivers)
        } else if (resource is Resource.ResourceError) {
            sheet.setupViews()
            val context = sheet.requireContext()
            AppPreferences.showError(context, resource)
        }
    }
}
