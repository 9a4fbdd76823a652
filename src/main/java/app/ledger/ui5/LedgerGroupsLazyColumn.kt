/*
 * Fills a lazy list scope with ledger groups. An empty map adds a single placeholder chosen by
 * kind. Otherwise each group adds a header and then one row per entry, drawn by LedgerEntryItem.
 * Kind 0 and every other kind differ in the placeholder, the header number, the content type
 * arguments and the row kind.
 */
package app.ledger.ui5

import androidx.compose.foundation.lazy.LazyListScope
import app.navigation.AddaFragmentComponentCallback
import app.ledger.ui6.IndexedItemRenderer as ItemLambda
import app.ledger.ui5.FormatterRegistry.EXPANDED_STATUSES as EmptyStateContent
import app.ui3.UiUtils
import app.ledger.ui6.IndexedItemRenderer
import app.transactions.AlwaysNull
import app.transactions.TransactionDefaults
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.AccountEntryDtoList

class LedgerGroupsLazyColumn(
    private val kind: Int,
    private val groups: Map<String, List<AccountEntryDtoList>>,
    private val viewModel: LedgerCommonViewModel,
    private val callback: AddaFragmentComponentCallback,
) : (LazyListScope) -> Unit {

    override fun invoke(builder: LazyListScope) {
        if (groups.isEmpty()) {
            // Kind 0 adds EmptyStateContent; every other kind adds
            // TransactionDefaults.defaultConfig.
            UiUtils.addContent(builder, if (kind == 0) EmptyStateContent else TransactionDefaults.defaultConfig)
        } else {
            // Groups appear in the map's iteration order. Each header, a ParcelableRecordOne with
            // 0 for kind 0 and 7 otherwise, is added before its rows.
            groups.forEach { entry ->
                UiUtils.addChildRoute(builder, null, ParcelableRecordOne(entry, if (kind == 0) 0 else 7))
                val size = entry.value.size
                if (kind == 0) {
                    val content = LedgerEntryItem(0, entry.value, viewModel, callback)
                    // Rows have null keys, so the list ties item state to position rather than to
                    // entries. Content types come from ItemLambda built with 18 and
                    // SheetNotHalfExpandedPredicate.EMPTY.
                    builder.items(
                        size,
                        null,
                        ItemLambda(18, entry.value, SheetNotHalfExpandedPredicate.EMPTY),
                    ) { index -> with(content) { Item(index) } }
                } else {
                    // Other kinds give rows kind 1 and build content types from 12 and AlwaysNull.
                    val content = LedgerEntryItem(1, entry.value, viewModel, callback)
                    builder.items(
                        size,
                        null,
                        IndexedItemRenderer(12, entry.value, AlwaysNull),
                    ) { index -> with(content) { Item(index) } }
                }
            }
        }
    }
}
