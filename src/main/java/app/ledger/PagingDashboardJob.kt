/*
 * For each non-null user, builds a dashboard request from the job's filters and fetches a paged
 * ledger listing. The listing is cached in the supplied scope, and each page snapshot is forwarded
 * to supplierListEvents through a PagingDataEmitter with index 0.
 */
package app.ledger

import androidx.paging.cachedIn
import app.ledger.calls.fetchLedgerListings
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.LedgerDashBoardRequest

internal class PagingDashboardJob(
    private val viewModel: LedgerCommonViewModel,
    private val dealerId: Int?,
    private val fromDate: String?,
    private val toDate: String?,
    private val status: String?,
    private val type: String?,
    private val pageNumber: Int?,
    private val userScope: kotlinx.coroutines.CoroutineScope,
): kotlinx.coroutines.flow.FlowCollector<com.brisaza.preferences.auth.UserModel?> {
    override suspend fun emit(value: com.brisaza.preferences.auth.UserModel?) {
        if (value == null) return
        val request = LedgerDashBoardRequest(dealerId, fromDate, null, toDate, null, status, type, pageNumber)
        // cachedIn ties the shared paging data to userScope, so the cache lasts until that scope
        // is cancelled.
        val cachedIn = viewModel.ledgerRepository.fetchLedgerListings(request).cachedIn(userScope)
        cachedIn.collect(PagingDataEmitter(viewModel, 0))
    }
}
