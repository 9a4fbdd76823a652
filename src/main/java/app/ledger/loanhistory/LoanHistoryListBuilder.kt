/*
 * Fills a lazy list from the journal entries adapter, choosing the source by kind. Kind 0 keeps
 * only entries from the adapter's snapshot whose transaction type is LENT or BORROWED and renders
 * them with a HistoryItemRenderer. Any other kind hands the adapter to the paging items helper.
 * Both show a single empty-content item when there is nothing to list.
 */
package app.ledger.loanhistory

import com.brisaza.ledger.model.JournalEntriesResponse
import kotlin.jvm.internal.Lambda
import app.ui3.LazyListHelper
import ui.compose.wrappers.ComposableLambda
import app.ui.lazy.LedgerJournalEntriesAdapter
import app.ui.lazy.PagingListItems
import app.ledger.ui6.PagingListComposables
import app.dispatch3.LazyListBuilder

class LoanHistoryListBuilder(val journalEntries: LedgerJournalEntriesAdapter, val kind: Int) :
    Lambda<Unit>(1), LazyListBuilder.() -> Unit {

    fun buildList(scope: LazyListBuilder) {
        when (kind) {
            0 -> {
                // Filter only transactions with LENT or BORROWED type
                val filteredList =
                    journalEntries.snapshot().filter { entry ->
                        val response = entry as JournalEntriesResponse?
                        response?.transactionType == "LENT" || response?.transactionType == "BORROWED"
                    }
                if (filteredList.isEmpty()) {
                    LazyListHelper.item(scope, LoanHistoryComposables.emptyContent)
                } else {

                    // The renderer gets the filtered list itself, so its indices line up with the
                    // count passed here.
                    LazyListHelper.items(
                        scope,
                        filteredList.size,
                        ComposableLambda(HistoryItemRenderer(0, filteredList), true, -211085267)
                    )
                }
            }

            else -> {
                // This kind checks the adapter's own item count rather than a filtered snapshot.
                if (journalEntries.itemCount() == 0) {
                    LazyListHelper.item(scope, PagingListComposables.emptyContent)
                } else {
                    PagingListItems.items(scope, journalEntries, null, PagingListComposables.itemContent)
                }
            }
        }
    }

    override fun invoke(scope: LazyListBuilder) {
        when (kind) {
            0 -> buildList(scope)
            else -> buildList(scope)
        }
    }

}
