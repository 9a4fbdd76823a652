/*
 * Sends the stored dashboard filters to a DashboardRequestPostJob for each user emitted by the
 * preference flow. Because collectLatest is used, a request still running is cancelled when a
 * newer user arrives.
 */
package app.ledger

import com.brisaza.ledgercommon.LedgerCommonViewModel
import kotlinx.coroutines.flow.collectLatest

internal class DashboardFlowJob(
    private val viewModel: LedgerCommonViewModel,
    private val dealerId: Int?,
    private val fromDate: String?,
    private val toDate: String?,
    private val status: String?,
    private val type: String?,
    private val pageNumber: Int?,
) {
    suspend operator fun invoke() {
        viewModel.userPreferenceManager.userFlow().collectLatest(DashboardRequestPostJob(
            viewModel,
            dealerId,
            fromDate,
            toDate,
            status,
            type,
            pageNumber
        )::emit)
    }
}
