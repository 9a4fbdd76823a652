/*
 * Starts the journal-entries load by collecting the user flow from userPreferences with a
 * JournalEntriesCollector that carries every paging, date, query, sort and category filter plus
 * this coroutine scope.
 */
package app.ledger4

import app.flow2.IndexedFlow
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import kotlinx.coroutines.CoroutineScope

class JournalEntriesAction(private val viewModel: LedgerDashboardViewModel, private val entryIds: List<String>, private val pageIndex: Int, private val pageSize: Int, private val startDate: String?, private val endDate: String?, private val query: String?, private val sortOrder: String?, private val categories: List<String>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val eventBus = viewModel.userPreferences.userFlow()
        // Suspends until the user flow completes; each emitted user is handed to the collector in
        // turn.
        eventBus.collect(
            JournalEntriesCollector(
            viewModel,
            entryIds,
            pageIndex,
            pageSize,
            startDate,
            endDate,
            query,
            sortOrder,
            categories,
            coroutineScope
        )
        )
    }
}
