/*
 * Each user emitted by the preference flow drives a PagingDashboardJob, which caches its paged
 * listing in the given scope. Because collectLatest is used, the previous user's paging collection
 * is cancelled when a new user arrives.
 */
package app.ledger

import com.brisaza.ledgercommon.LedgerCommonViewModel
import kotlinx.coroutines.flow.collectLatest

internal class DashboardLoadJob(
    private val viewModel: LedgerCommonViewModel,
    private val dealerId: Int?,
    private val fromDate: String?,
    private val toDate: String?,
    private val status: String?,
    private val type: String?,
    private val pageNumber: Int?,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.userPreferenceManager.userFlow().collectLatest(PagingDashboardJob(
            viewModel,
            dealerId,
            fromDate,
            toDate,
            status,
            type,
            pageNumber,
            scope
        )::emit)
    }
}
