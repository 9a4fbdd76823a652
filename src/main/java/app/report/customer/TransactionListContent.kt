/*
 * Adds the rows of a report list to a LazyListScope from a LazyPagingItems source, chosen by
 * caseIndex. Case 0 hands the items to ReportListItems.pagedItem; case 1 walks the loaded snapshot
 * and adds a date row followed by one row per entry. Both cases add a placeholder when nothing is
 * loaded and the refresh is not loading, a further empty item when the count is zero, then a
 * footer built from the items and actions, and a last item.
 */
package app.report.customer

import actions.ReportActions
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import cashbookitems.CashBookListItems
import com.brisaza.ledgercommon.reports.model.CashBookBusinessReportTransaction
import com.brisaza.ledgercommon.reports.model.CashbookReportResponseDtos
import footers.ListFooterContent
import placeholders.EmptyListContent
import rows.TransactionItemContent
import app.ui3.UiUtils
import kotlin.jvm.internal.Lambda

/**
 * Builds transaction list content inside LazyColumn.
 *
 * Case mapping:
 * - 0: paged report items
 * - 1: cash book transactions, each date followed by its entries
 */
class TransactionListContent(
    private val items: LazyPagingItems<Any>,
    private val actions: ReportActions,
    private val caseIndex: Int
) : Lambda<Unit>(1), (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        when (caseIndex) {
            0 -> buildTransactionList(lazyListScope)   // Case 0: paged report items
            else -> buildTransactionList(lazyListScope) // Case 1: cash book transactions (caseIndex == 1)
        }
    }

    /**
     * Row order is fixed: placeholder or data rows, the extra zero-count item, the footer, then
     * the last item. Both end items are added even when the list has data.
     */
    private fun buildTransactionList(lazyListScope: LazyListScope) {
        when (caseIndex) {
            0 -> {
                // Case 0: paged report items
                val noTransactions: Boolean = items.itemCount <= 0
                // The placeholder appears only once the refresh is not Loading. An empty list
                // during a load gets no placeholder and falls through to the items call with zero
                // rows.
                if (items.itemCount <= 0 && items.loadState.refresh !is LoadState.Loading) {
                    UiUtils.item(
                        lazyListScope,
                        composableLambdaInstance(-983047110, true, EmptyListContent(noTransactions, 1))
                    )
                } else {
                    lazyListScope.items(items, null, ReportListItems.pagedItem)
                }
                // With zero items and no refresh in progress, both the placeholder above and this
                // empty item are added.
                if (items.itemCount == 0) {
                    UiUtils.item(lazyListScope, ReportListItems.emptyItem)
                }
                UiUtils.item(
                    lazyListScope,
                    composableLambdaInstance(-755792698, true, ListFooterContent(items, actions, 4))
                )
                UiUtils.item(lazyListScope, ReportListItems.lastItem)
            }

            else -> {
                // Case 1: cash book transactions (caseIndex == 1)
                val noTransactions: Boolean = items.itemCount <= 0
                if (items.itemCount <= 0 && items.loadState.refresh !is LoadState.Loading) {
                    UiUtils.item(
                        lazyListScope,
                        composableLambdaInstance(-374116302, true, EmptyListContent(noTransactions, 2))
                    )
                } else {
                    // The loop covers every loaded item when the scope is built. Example: two
                    // transactions with three and one entries give six rows here, two keyed date
                    // rows and four entry rows.
                    val count: Int = items.itemCount
                    for (index in 0 until count) {
                        // itemSnapshotList is read instead of indexing items, so walking the list
                        // does not signal item access to Paging. Each element must be a
                        // CashBookBusinessReportTransaction or null; any other type makes the cast
                        // throw.
                        val transaction: CashBookBusinessReportTransaction? =
                            items.itemSnapshotList[index] as CashBookBusinessReportTransaction?
                        val transactionDate: String? = transaction?.transactionDate
                        // The date row is keyed by transactionDate, which is null when the slot
                        // holds no transaction.
                        UiUtils.itemWithKey(
                            lazyListScope,
                            transactionDate,
                            composableLambdaInstance(-2028601852, true, TransactionItemContent(transaction, 24)),
                            2
                        )
                        // A null slot still gets its date row above but adds no entry rows; a null
                        // entry list is skipped the same way.
                        if (transaction != null) {
                            val cashbookReportResponseDtos: List<CashbookReportResponseDtos>? =
                                transaction.cashbookReportResponseDtos
                            if (cashbookReportResponseDtos != null) {
                                for (dtos in cashbookReportResponseDtos) {
                                    UiUtils.item(
                                        lazyListScope,
                                        composableLambdaInstance(-147106692, true, TransactionItemContent(dtos, 25))
                                    )
                                }
                            }
                        }
                    }
                }
                if (items.itemCount == 0) {
                    UiUtils.item(lazyListScope, CashBookListItems.emptyItem)
                }
                UiUtils.item(
                    lazyListScope,
                    composableLambdaInstance(-494550082, true, ListFooterContent(items, actions, 5))
                )
                UiUtils.item(lazyListScope, CashBookListItems.lastItem)
            }
        }
    }
}
