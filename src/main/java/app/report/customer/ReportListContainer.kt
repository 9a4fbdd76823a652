/*
 * Places the transaction list inside a LazyColumn. showList builds the modifier with
 * d_2.e(modifier, 1.0f), passes z0.a_2.y in the alignment slot, and supplies a
 * TransactionListContent built from the same items, actions and caseIndex. The case index
 * therefore also decides whether TransactionListContent lays out paged report rows or cash book
 * rows.
 */
package app.report.customer

import actions.ReportActions
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.internal.Lambda

/**
 * Hosts the report list in a LazyColumn.
 *
 * Case mapping:
 * - 0: report list with the default list state
 * - 1: cash book list with a remembered list state
 */
class ReportListContainer(
    private val items: LazyPagingItems<Any>,
    private val actions: ReportActions,
    private val caseIndex: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> showList(composer, changed)   // Case 0: report list
            else -> showList(composer, changed) // Case 1: cash book list (caseIndex == 1)
        }
    }

    private fun showList(composer: Composer, changed: Int) {
        val alignment = z0.a_2.y
        val modifier = Modifier
        val reportActions = actions
        when (caseIndex) {
            0 -> {
                // If the changed mask passes this test and the composer is skipping, the group is
                // closed and no LazyColumn is emitted for this run.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                LazyColumn(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                    null,
                    null,
                    false,
                    null,
                    alignment,
                    null,
                    false,
                    TransactionListContent(items, reportActions, 0),
                    composer,
                    196614,
                    222
                )
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Case 1 passes the result of z.n0_2.a(composer) where case 0 passes null, and 220
                // instead of 222 as the last argument.
                LazyColumn(
                    androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                    z.n0_2.a(composer),
                    null,
                    false,
                    null,
                    alignment,
                    null,
                    false,
                    TransactionListContent(items, reportActions, 1),
                    composer,
                    196614,
                    220
                )
            }
        }
    }
}
