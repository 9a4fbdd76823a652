/*
 * Fetches the accounts ledger through the repository and hands the response to pendingEvent
 * between two b_2.D calls on loading.
 */
package taltarix.collector

import com.brisaza.network.model.BaseResponse
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import org.jsoup.parser.b_2
import app.taltarix.transaction.AccountsLedgerFetcher

@Suppress("UNCHECKED_CAST")
class InitialSyncJob(private val viewModel: TaltaRixViewModel) {
    suspend fun run() {
        b_2.D(null, true, 1, null, viewModel.loading)
        // Only the BaseResponse part of this cast is checked at runtime; the type argument is not.
        viewModel.pendingEvent.h(viewModel.repository.ledger.fetchResponseData { AccountsLedgerFetcher(viewModel.repository)() as BaseResponse<Any> })
        b_2.D(null, false, 1, null, viewModel.loading)
    }
}
