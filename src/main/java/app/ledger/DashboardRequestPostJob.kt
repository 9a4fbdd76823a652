/*
 * For each user emission, runs the ledger stats listing request on the repository executor and
 * hands the result to supplierSearchEvents.
 */
package app.ledger

import app.ledger.calls.FetchLedgerStatsListing
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.LedgerDashBoardRequest

internal class DashboardRequestPostJob(
    private val viewModel: LedgerCommonViewModel,
    private val dealerId: Int?,
    private val fromDate: String?,
    private val toDate: String?,
    private val status: String?,
    private val type: String?,
    private val pageNumber: Int?
): kotlinx.coroutines.flow.FlowCollector<com.brisaza.preferences.auth.UserModel?> {
    override suspend fun emit(value: com.brisaza.preferences.auth.UserModel?) {
        // A null user sends no request. The user's fields are never read, so the value only
        // decides whether the call runs.
        if (value == null) return
        // The third and fifth LedgerDashBoardRequest arguments are always null here.
        viewModel.supplierSearchEvents.h(viewModel.ledgerRepository.executor.execute { viewModel.ledgerRepository.FetchLedgerStatsListing(
            LedgerDashBoardRequest(dealerId, fromDate, null, toDate, null, status, type, pageNumber)
        ) })
    }
}
