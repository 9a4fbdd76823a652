/*
 * Handles the click on one row of the driver selection sheet: unless skipUpdate is set, it stores
 * that row's contact as the view model's selected contact and closes the sheet.
 */
package app.digitize2

import com.brisaza.digitize.view.DigitizeDriverSelectionSheet
import com.brisaza.digitize.viewmodel.DigitizeViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact

class DriverSelectLambda(
    val skipUpdate: Boolean,
    val sheet: DigitizeDriverSelectionSheet,
    val position: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        val sh = sheet
        // skipUpdate xor true is the negation of skipUpdate.
        val s = skipUpdate xor true
        if (s) {
            val lazy = sh.viewModelLazy.value as DigitizeViewModel
            val contact = sheet.fleets[position] as LedgerContact
            lazy.selectedContact = contact
            sheet.dismissAllowingStateLoss()
        }
        return Unit
    }
}
