/*
 * Stores loosely typed arguments and a variant number, and at composition casts them back to call
 * one of five screen or sheet composables. The target, model and callback slots hold different
 * types depending on the variant. The two secondary constructors fill those slots for the payment
 * sheet and for the sheets that take two boolean states. The stored variant must match what was
 * put in the slots, because each branch casts without checking.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import base.BaseSheet
import com.brisaza.digitize.view.GoodsSelectionSheet
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.view.payment.PaymentBottomSheet
import ea.q_2
import forms.FormComponents
import app.ledger.ui.LedgerScreens
import sheets.SelectionSheet

internal class ScreenContent(
    private val target: Any?,
    private val model: Any?,
    private val index: Int,
    private val callback: Any?,
    private val flags: Int,
    private val changedFlags: Int,
    private val variant: Int,
) {
    /**
     * Always sets variant 4, which reaches the else branch and renders PaymentContent. The view
     * model goes into the model slot and onAction into the callback slot.
     */
    constructor(
        sheet: PaymentBottomSheet,
        index: Int,
        model: LedgerCommonViewModel,
        flags: Int,
        onAction: () -> Unit,
        changedFlags: Int,
    ) : this(sheet, model, index, onAction, flags, changedFlags, 4)

    /**
     * Puts firstState in the model slot and secondState in the callback slot, the order in which
     * variants 2 and 3 hand them to SheetContent. The caller must pass 2 for a SelectionSheet and
     * 3 for a GoodsSelectionSheet.
     */
    constructor(
        sheet: BaseSheet,
        firstState: MutableState<Boolean>,
        secondState: MutableState<Boolean>,
        index: Int,
        flags: Int,
        changedFlags: Int,
        variant: Int,
    ) : this(sheet, firstState, index, secondState, flags, changedFlags, variant)

    /**
     * Casts to generic or function types are unchecked at runtime, so a wrong element or lambda
     * type fails only when used. A wrong outer class fails at once with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderScreen(composer: Composer, changed: Int) {
        // Every variant outside 0 to 3, not only 4, is treated as a payment sheet.
        when (variant) {
            0 -> LedgerScreens.LedgerContactRow(
                target as List<String>,
                model as q_2,
                index,
                callback as (Int) -> Unit,
            )

            // In this variant the callback slot carries a Modifier rather than a function.
            1 -> FormComponents.TitledText(
                target as String,
                model as String,
                index,
                callback as Modifier,
            )

            2 -> (target as SelectionSheet).SheetContent(
                model as MutableState<Boolean>,
                callback as MutableState<Boolean>,
                index,
                flags,
            )

            3 -> (target as GoodsSelectionSheet).SheetContent(
                model as MutableState<Boolean>,
                callback as MutableState<Boolean>,
                index,
                flags,
            )

            else -> (target as PaymentBottomSheet).PaymentContent(
                index,
                model as LedgerCommonViewModel,
                flags,
                callback as () -> Unit,
            )
        }
    }

    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        renderScreen(composer, changed)
    }
}
