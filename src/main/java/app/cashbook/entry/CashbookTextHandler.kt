/*
 * Writes text edits into viewmodel state. Kind 0 stores the value after passing it through
 * pn.k_2.I0 with 9 into amountState, and any other kind stores it unchanged in referenceState.
 * invoke routes every kind to onTextChanged.
 */
package app.cashbook.entry

import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import kotlin.jvm.internal.Lambda

class CashbookTextHandler(
    val viewmodel: CashbookViewmodel,
    val kind: Int
) : Lambda<Unit>(1), Function1<String, Unit> {

    fun onTextChanged(value: String) {
        val kind = this.kind
        val m: LedgerCommonViewModel = viewmodel
        when (kind) {
            0 -> m.amountState.value = pn.k_2.I0(9, value)
            else -> m.referenceState.value = value
        }
    }

    override operator fun invoke(value: String) {
        when (kind) {
            0 -> onTextChanged(value)
            else -> onTextChanged(value)
        }
    }
}
