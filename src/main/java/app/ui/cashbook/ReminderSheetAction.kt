/*
 * Performs one reminder-sheet action chosen by kind: 0 reloads the sheet's ledger view model and
 * returns Unit, 1 dismisses the sheet, and any other value passes LedgerCommonViewModel::class and
 * graph-based lookups to c_2.k.
 */
package app.ui.cashbook

import com.brisaza.ledger.payable_receivable.ReminderBottomSheet
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ComposeErrors
import com.facebook.imageutils.c_2
import entrylookup.EntryOwnerLookup
import navlookup.GraphEntryLookup

class ReminderSheetAction(
    private val sheet: ReminderBottomSheet,
    private val kind: Int,
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                ComposeErrors.ledgerViewModelOf(sheet).reload()
                Unit
            }
            1 -> sheet.dismiss()
            else -> {
                val graphId = ComposeErrors.ledgerViewModelOf(sheet).graph.id
                // lazy runs GraphEntryLookup at most once, on first use, so both EntryOwnerLookup
                // instances and ViewModelFactoryLookup share that one entry.
                val graphEntry = lazy(GraphEntryLookup(sheet, graphId, 13))
                c_2.k(
                    sheet,
                    LedgerCommonViewModel::class,
                    EntryOwnerLookup(graphEntry, 14),
                    EntryOwnerLookup(graphEntry, 15),
                    ViewModelFactoryLookup(sheet, graphEntry, 1),
                )
            }
        }
    }
}
