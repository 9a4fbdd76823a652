/*
 * Requests paged dashboard data for the given year, month and branch and forwards each PagingData
 * snapshot to the view model.
 */
package app.ledger

import androidx.paging.cachedIn
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.LedgerDashBoardRequest
import com.brisaza.preferences.auth.UserModel
import kotlinx.coroutines.CoroutineScope

class LedgerDashboardLoader(
    private val viewModel: LedgerCommonViewModel,
    private val year: Int?,
    private val month: Int?,
    private val branchId: Int?,
    private val launchScope: CoroutineScope
) {
    suspend fun invoke(user: UserModel?) {
        // A null user skips the request entirely.
        if (user == null) {
            return
        }
        val response = viewModel.ledgerRepository.getDashboard(
            LedgerDashBoardRequest(
                year = year,
                month = month,
                selectedBranch = branchId
            )
        )
        // cachedIn holds the paged data in the caller's scope so it can be collected again.
        // collect keeps suspending until the flow completes or the coroutine is cancelled.
        response.cachedIn(launchScope).collect { pagingData ->
            viewModel.emitLedgerPagingData(pagingData)
        }
    }
}
