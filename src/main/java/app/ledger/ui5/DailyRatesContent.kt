/*
 * Composable holder whose kind picks one of two screens, reading its six untyped constructor slots
 * as different types in each branch while both branches share flagState. The caller must fill each
 * slot with the type that branch casts it to.
 */
package app.ledger.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.cashbook.sheets.LedgerActionHandler
import app.entries.EntryArgs
import app.ledger.ui.LedgerScreens
import app.navigation.AddaFragmentComponentCallback
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.trucker.dashboard.dailyrates.DailyRatesViewModel

/**
 * Kind 0 shows the ledger action handler inside [LedgerScreens.addEntryMenu];
 * kind 1 shows the pickup and drop-off city selector of the daily rates screen.
 */
class DailyRatesContent(
    private val kind: Int,
    private val first: Any,
    private val flagState: MutableState<Boolean>,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val fifth: Any,
    private val sixth: Any,
) {
    /**
     * A slot holding the wrong raw type throws ClassCastException during composition. Casts to
     * generic types such as MutableState<String> check only the raw type, so a wrong element type
     * fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun DailyRatesScreen() {
        // Any kind other than 0 takes the city selector branch, not only kind 1.
        if (kind == 0) {
            LedgerScreens.addEntryMenu(
                true,
                content = LedgerActionHandler(
                    first as (Any?, Any?) -> Unit,
                    second as EntryArgs,
                    third as LedgerContact,
                    fourth as AddaFragmentComponentCallback,
                    fifth as LedgerCommonViewModel,
                    sixth as (Any?) -> Unit,
                    flagState,
                    2,
                ),
            )
        } else {
            // Reading flagState.value here, during composition, makes this screen recompose when
            // the flag changes.
            val vm = first as DailyRatesViewModel
            val show = flagState.value
            val pu = second as MutableState<String>
            val dr = third as MutableState<String>
            val pl = fourth as List<String>
            val dl = fifth as List<String>
            val showDates = sixth as MutableState<Boolean>
            // remember has no keys, so the first ClickCallback built is kept across recompositions
            // even if sixth later holds a different state object.
            b_2.l(vm, show, pu, dr, pl, dl, remember { ClickCallback(showDates, 28) })
        }
    }
}
