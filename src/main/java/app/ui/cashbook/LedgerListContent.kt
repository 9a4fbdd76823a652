/*
 * Fills a LazyColumn with ledger entries, one group per map key, in the map's iteration order.
 * Each group gets a sticky header unless variant is 1, then one item per entry, drawn by
 * AccountEntryRow.
 */
package app.ui.cashbook

import android.os.Bundle
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import app.ledger.ui5.StickyHeaderContent
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.ledgercommon.model.AccountEntryDtoList

class LedgerListContent(
    private val variant: Int,
    private val groups: Map<String, List<AccountEntryDtoList>>,
    private val viewModel: CashbookViewmodel,
    private val onEntryClick: (Any?, Bundle) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        buildGroupedList(scope)
    }

    @OptIn(ExperimentalFoundationApi::class)
    fun buildGroupedList(scope: LazyListScope) {
        for (group in groups.entries) {
            // The same choice is made for every group. All three NoKeySelector instances return
            // null, so the result does not depend on variant.
            val keySelector: (Any?) -> Any? = when (variant) {
                0 -> NoKeySelector.FIRST_KEY
                1 -> NoKeySelector.SECOND_KEY
                else -> NoKeySelector.THIRD_KEY
            }
            // Variant 1 lists the entries without group headers
            if (variant != 1) {
                scope.stickyHeader { StickyHeaderContent(group, variant).renderStickyHeader(this) }
            }
            val entries = group.value
            // No explicit key is given, so items are keyed by position. The lambda fills the
            // contentType slot, which ends up null for every item.
            scope.items(
                entries.size,
                null,
                { index -> keySelector(entries[index]) }
            ) { index ->
                AccountEntryRow(entries, viewModel, onEntryClick).renderEntryRow(this, index)
            }
        }
    }
}
