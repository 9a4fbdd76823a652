/*
 * Collects the paged results of digitizeTrips for startId, endId and query, cached in the given
 * scope, into a PagingDataEmitter built with 2. invoke suspends while that collection runs.
 */
package app.ledger

import androidx.paging.cachedIn
import app.ledger.calls.digitizeTrips
import com.brisaza.ledgercommon.LedgerCommonViewModel

class SaveLedgerEntry(
    private val viewModel: LedgerCommonViewModel,
    private val startId: Int?,
    private val endId: Int?,
    private val query: String?
) {
    suspend operator fun invoke(value: kotlinx.coroutines.CoroutineScope) {
        viewModel.ledgerRepository.digitizeTrips(startId, endId, query)
            .cachedIn(value)
            .collect(PagingDataEmitter(viewModel, 2))
    }
}
