package app.cashbook.sheets

import androidx.compose.runtime.MutableState
import app.entries.EntryArgs
import app.navigation.AddaFragmentComponentCallback
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact

/**
 * The add-entry menu's action as ui5's DailyRatesContent (kind 0) hands it to LedgerScreens.addEntryMenu: a
 * tapped row closes the menu (its open flag) and hands the row's index to onResult. Only kind 2 is created.
 */
class LedgerActionHandler(
    val navigate: (Any?, Any?) -> Unit,
    val args: EntryArgs,
    val contact: LedgerContact,
    val entryCallback: AddaFragmentComponentCallback,
    val commonViewModel: LedgerCommonViewModel,
    val onResult: (Any?) -> Unit,
    val menuOpen: MutableState<Boolean>,
    val kind: Int,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        menuOpen.value = false
        onResult(index)
    }
}
