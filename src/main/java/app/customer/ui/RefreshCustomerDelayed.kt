/*
 * Pauses with LedgerScreens.delayNanos(1000L), runs the model's name validation, then clears
 * flag.l to "".
 */
package app.customer.ui

import app.ledger.ui.LedgerScreens
import com.brisaza.customer.ui.viewmodel.CustomerViewModel
import kotlin.jvm.internal.y_2

suspend fun refreshCustomerDelayed(model: CustomerViewModel, flag: y_2) {
    LedgerScreens.delayNanos(1000L)
    model.validateName()
    flag.l = ""
}
