/*
 * Deletes the settlement for accountId through repository.deleteSettlement and posts what
 * dispatcher.execute returns to deleteSettlementResult; no request object is built, and the id is
 * passed directly.
 */
package app.ledger4

import app.ledger.dashboard.deleteSettlement
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import kotlinx.coroutines.CoroutineScope
import org.jsoup.parser.b_2

class LoadSummaryAction(private val viewModel: LedgerDashboardViewModel, private val accountId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        b_2.D(null, true, 1, null, viewModel.loading)
        viewModel.deleteSettlementResult.postValue(viewModel.repository.dispatcher.execute { viewModel.repository.deleteSettlement(accountId) })
        b_2.D(null, false, 1, null, viewModel.loading)
    }
}
