package app.ledger4

import app.ledger.dashboard.GetLedgerDetailsAction
import com.brisaza.base.Loading
import com.brisaza.ledger.details.model.LedgerDetailsRequest
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import org.jsoup.parser.b_2

class LoadLedgerDetailsAction(private val viewModel: LedgerDashboardViewModel, private val ledgerId: String?, private val loadingState: Int) {
    suspend operator fun invoke() {
        viewModel.loading.i(Loading(null, true, 1, null))
        // ledgerId may be null and is passed into the request without a check.
        val request = LedgerDetailsRequest(ledgerId, loadingState)
        // This is the same action as for account details, but the result goes to ledgerDetails.
        viewModel.ledgerDetails.h(viewModel.repository.requestExecutor.execute(GetLedgerDetailsAction(viewModel.repository, request)))
        b_2.D(null, false, 1, null, viewModel.loading)
    }
}
