/*
 * A no-argument callable bound to a PaymentBottomSheet, with its behaviour fixed by the mode given
 * at construction. It extends Lambda with arity 0 and implements () -> Any, so it fits any
 * no-argument function slot.
 */
package app.paymentsheet

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.view.payment.PaymentBottomSheet
import kotlin.jvm.internal.Lambda

// mode 0 pops the navigation stack, mode 1 dismisses the sheet, any other mode builds the view model lazy
class PaymentSheetAction(
    private val sheet: PaymentBottomSheet,
    private val mode: Int,
) : Lambda<Any>(0),
    () -> Any {
    /**
     * Returns Unit for modes 0 and 1, and the lazy delegate otherwise.
     */
    override fun invoke(): Any =
        when (mode) {
            0 -> {
                // The Boolean result is discarded.
                sheet.findNavController().popBackStack()
                Unit
            }
            1 -> {
                sheet.dismiss()
                Unit
            }
            else -> {
                // Scoped to the sheet's current navigation graph id, read when invoked.
                sheet.hiltNavGraphViewModels<LedgerCommonViewModel>(sheet.findNavController().graph.id)
            }
        }
}
