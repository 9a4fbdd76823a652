package app.cashbook.entry

import androidx.compose.runtime.mutableStateOf
import com.brisaza.cashbook.viewmodel.CashbookViewmodel

/**
 * The entry screen's list of the ledger accounts of the chosen account type: ResourceListObserver
 * fills it from the loaded account entries, and EntryScreens.EntryContent lists them for the cash
 * entry's account.
 */
class EntryAdapter(val viewModel: CashbookViewmodel) {
    val entries = mutableStateOf<List<*>>(emptyList<Any>())

    fun updateEntries(list: List<*>) {
        entries.value = list
    }
}
