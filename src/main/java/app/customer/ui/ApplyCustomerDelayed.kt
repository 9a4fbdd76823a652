/*
 * Pauses with LedgerScreens.delayNanos(1000L), runs the model's phone-number validation, then
 * clears flag.l to "".
 */
package app.customer.ui

import app.ledger.ui.LedgerScreens
import com.brisaza.customer.ui.viewmodel.CustomerViewModel
import kotlin.jvm.internal.y_2

suspend fun applyCustomerDelayed(model: CustomerViewModel, flag: y_2) {
    LedgerScreens.delayNanos(1000L)
    model.validatePhoneNumber()
    flag.l = ""
}
