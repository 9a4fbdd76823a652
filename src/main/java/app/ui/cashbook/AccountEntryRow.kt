/*
 * Renders one ledger entry as an EntryCard. The card title depends on whether the entry's tripDto
 * has a pickup: if it does, the title is the translated pickup and dropoff joined by " - "; if
 * not, it is the ledger name. Both branches give the card an OpenTransactionAction built from the
 * same callback and entry.
 */
package app.ui.cashbook

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ledger.compose.EntryCard
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.ledgercommon.model.AccountEntryDtoList

class AccountEntryRow(
    private val entries: List<AccountEntryDtoList>,
    private val viewModel: CashbookViewmodel,
    private val onEntryClick: (Any?, Bundle) -> Unit
) {

    @Composable
    fun renderEntryRow(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException unless index is in 0 until entries.size.
        // LedgerListContent only passes indices below the list size.
        val item = entries[index]
        if (item.tripDto?.pickup != null) {
            // The property is read again, so the safe calls below still cover a null tripDto.
            val trip = item.tripDto
            EntryCard(
                item.accountType,
                (viewModel.translator.translate(trip?.pickup)) +
                        " - " + viewModel.translator.translate(trip?.dropoff),
                "",
                item.entityName,
                item.amount.toInt(),
                item.hasAttachments,
                item.hasNote,
                onTransactionAction = OpenTransactionAction(onEntryClick, item),
            )
        } else {
            EntryCard(
                item.accountType,
                item.ledgerName,
                "",
                item.entityName,
                item.amount.toInt(),
                item.hasAttachments,
                item.hasNote,
                onTransactionAction = OpenTransactionAction(onEntryClick, item),
            )
        }
    }
}
