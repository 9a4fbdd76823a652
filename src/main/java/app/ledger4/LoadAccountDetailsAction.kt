package app.ledger4

import app.ledger.dashboard.GetLedgerDetailsAction
import com.brisaza.base.Loading
import com.brisaza.ledger.details.model.LedgerDetailsRequest
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import org.jsoup.parser.b_2

class LoadAccountDetailsAction(private val viewModel: LedgerDashboardViewModel, private val accountId: String, private val loadingState: Int) {
    suspend operator fun invoke() {
        viewModel.loading.i(Loading(null, true, 1, null))
        // accountId fills the ledger id slot; the result lands in accountDetails, not
        // ledgerDetails.
        val request = LedgerDetailsRequest(accountId, loadingState)
        viewModel.accountDetails.h(viewModel.repository.requestExecutor.execute(GetLedgerDetailsAction(viewModel.repository, request)))
        b_2.D(null, false, 1, null, viewModel.loading)
    }
}
