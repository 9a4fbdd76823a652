/*
 * Turns each user emitted by the preferences flow into a paged journal-entries request, then
 * collects the resulting flow, shared in the caller's scope, into a MultiModeCollector; emit only
 * forwards to collectJournalEntries.
 */
package app.ledger4

import app.binding.TextBindingAdapter
import app.ledger.dashboard.fetchJournalEntries
import app.view.MultiModeCollector
import com.brisaza.ledger.model.JournalEntriesRequest
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.preferences.auth.UserModel
import ledger.ui.executeCoreRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class JournalEntriesCollector(private val viewModel: LedgerDashboardViewModel, private val entryIds: List<String>, private val pageIndex: Int, private val pageSize: Int, private val startDate: String?, private val endDate: String?, private val query: String?, private val sortOrder: String?, private val categories: List<String>?, private val scope: CoroutineScope) : FlowCollector<UserModel?> {
    override suspend fun emit(value: UserModel?) {
        collectJournalEntries(value)
    }

    suspend fun collectJournalEntries(user: UserModel?) {
        // A null user makes no request.
        if (user == null) return
        val request = JournalEntriesRequest(
            user.id, entryIds, pageIndex, pageSize, startDate, endDate, query, sortOrder, categories
        )
        // The page lambda reuses the same request for every page and varies only the page number
        // it passes to fetchJournalEntries.
        val flow = executeCoreRequest(
            viewModel.repository.dispatcher,
            viewModel.loading,
            { page: Int -> viewModel.repository.fetchJournalEntries(request, page) },
            0
        )
        // Because this collect runs inside emit, the outer user flow cannot deliver its next user
        // until this call returns.
        TextBindingAdapter.shareInScope(flow, scope).collect(MultiModeCollector(viewModel, 10))
    }
}
