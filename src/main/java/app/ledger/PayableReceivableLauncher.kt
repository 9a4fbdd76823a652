/*
 * Builds a PayableReceivableLoader from the customer, vendor, date-range and period filters and
 * the caller's scope. It then passes the loader's invoke to collectOnce on the user flow.
 */
package app.ledger

import app.util2.collectOnce
import com.brisaza.ledgercommon.LedgerCommonViewModel
import kotlinx.coroutines.CoroutineScope

class PayableReceivableLauncher(
    private val viewModel: LedgerCommonViewModel,
    private val customerIds: List<String>?,
    private val vendorIds: List<String>?,
    private val startDate: String?,
    private val endDate: String?,
    private val year: Int?,
    private val month: Int?,
) {
    /**
     * The scope is passed through so that the loader can cache its paging flow there.
     */
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.userPreferenceManager.userFlow().collectOnce(
            PayableReceivableLoader(
                viewModel, customerIds, vendorIds,
                startDate, endDate, year, month,
                scope
            )::invoke
        )
    }
}
