/*
 * Requests paged payable and receivable records filtered by customers, vendors, a date range, year
 * and month. It then forwards each snapshot to the view model, and a null user skips all of this.
 */
package app.ledger

import androidx.paging.cachedIn
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.PayableReceivableRequest
import com.brisaza.preferences.auth.UserModel
import kotlinx.coroutines.CoroutineScope

class PayableReceivableLoader(
    private val viewModel: LedgerCommonViewModel,
    private val customerIds: List<String>?,
    private val vendorIds: List<String>?,
    private val startDate: String?,
    private val endDate: String?,
    private val year: Int?,
    private val month: Int?,
    private val launchScope: CoroutineScope
) {
    suspend fun invoke(user: UserModel?) {
        if (user == null) {
            return
        }

        // orEmpty turns null id lists into empty lists, while the dates, year and month pass
        // through unchanged and may be null.
        val result = viewModel.ledgerRepository.payableReceivablePaginationFlow(
            PayableReceivableRequest(
                customerIds.orEmpty(), vendorIds.orEmpty(),
                startDate,
                endDate = endDate,
                year = year, month = month
            )
        )
        // Caching in the launch scope lets the paged data be collected again without a new
        // request. This call suspends until the flow completes or the collecting coroutine is
        // cancelled.
        result.cachedIn(launchScope).collect { pagingData ->
            viewModel.emitPayableReceivablePaging(pagingData)
        }
    }
}
