package app.navigation

import com.brisaza.ledgercommon.model.AccountEntryDtoList

/** What a tap on a ledger group's entry row does, given the entry and the row's type id (LedgerEntryItem). */
fun interface AddaFragmentComponentCallback {
    fun onEntryClick(entry: AccountEntryDtoList, typeId: Int)
}
