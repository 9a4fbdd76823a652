package app.ledger.ui5

import app.navigation.AddaFragmentComponentCallback
import com.brisaza.ledgercommon.model.AccountEntryDtoList

/** One entry row's tap: hands the entry and the row's type id to the groups' callback. */
class AddaFragmentComponentEntry(
    private val callback: AddaFragmentComponentCallback,
    private val entry: AccountEntryDtoList,
    private val typeId: Int,
) : () -> Any? {
    override fun invoke(): Any? = callback.onEntryClick(entry, typeId)
}
