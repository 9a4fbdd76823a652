/*
 * Loads details for one account: accountId and loadingState form a LedgerDetailsRequest,
 * repository.getLedgerDetails is handed to dispatcher.execute, and what execute returns is posted
 * to accountDetails, between b_2.D calls on viewModel.loading passing true and then false.
 */
package app.ledger4

import app.ledger.dashboard.getLedgerDetails
import com.brisaza.base.Loading
import com.brisaza.ledger.details.model.LedgerDetailsRequest
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import kotlinx.coroutines.CoroutineScope
import org.jsoup.parser.b_2

class LoadAccountDetailsAction(private val viewModel: LedgerDashboardViewModel, private val accountId: String, private val loadingState: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        b_2.D(null, true, 1, null, viewModel.loading)
        val request = LedgerDetailsRequest(accountId, loadingState)
        viewModel.accountDetails.postValue(viewModel.repository.dispatcher.execute { viewModel.repository.getLedgerDetails(request) })
        b_2.D(null, false, 1, null, viewModel.loading)
    }
}
