/*
 * Draws one lazy-list row for the entry at the given index through b_2.o. The header comes from
 * the entry's trip pickup and dropoff when a pickup exists, and from the ledger name otherwise.
 * The kind and that header choice together set the type id handed to the click wrapper.
 */
package app.ledger.ui5

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.navigation.AddaFragmentComponentCallback
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.AccountEntryDtoList

class LedgerEntryItem(
    private val kind: Int,
    private val entries: List<AccountEntryDtoList>,
    private val viewModel: LedgerCommonViewModel,
    private val callback: AddaFragmentComponentCallback,
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        // The index must lie within entries, or the lookup throws.
        val dto = entries[index]
        // Type ids: kind 0 gives 0 for trip rows and 1 for ledger rows; any other kind gives 4 and
        // 5.
        val typeIdDebit = if (kind == 0) 0 else 4
        val trip = dto.tripDto
        // A trip whose pickup is null falls through to the ledger name row. Inside this branch
        // smart casts make trip and pickup non-null.
        if (trip?.pickup != null) {
            b_2.o(
                entry = dto.accountType,
                header = "${viewModel.translator.translate(trip.pickup)} - " +
                    viewModel.translator.translate(trip.dropoff),
                description = "",
                subLabel = dto.entityName,
                amount = dto.amount.toInt(),
                hasArrow = true,
                shouldTranslateText = true,
                typeId = null,
                useSymbolicRow = false,
                callback = AddaFragmentComponentEntry(callback, dto, typeIdDebit),
            )
        } else {
            b_2.o(
                entry = dto.accountType,
                header = dto.ledgerName,
                description = "",
                subLabel = dto.entityName,
                amount = dto.amount.toInt(),
                hasArrow = true,
                shouldTranslateText = true,
                typeId = null,
                useSymbolicRow = false,
                callback = AddaFragmentComponentEntry(callback, dto, typeIdDebit + 1),
            )
        }
    }
}
