package app.ledger4

import app.ledger.dashboard.getLedgerDetails
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.model.LedgerDetailsResponse
import com.brisaza.base.Loading
import com.brisaza.ledger.details.model.LedgerDetailsRequest
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import org.jsoup.parser.b_2

class LoadLedgerDetailsAction(private val viewModel: LedgerDashboardViewModel, private val ledgerId: String, private val loadingState: Int) {
    suspend operator fun invoke() {
        viewModel.loading.value = Loading(null, true, 1, null)
        val request = LedgerDetailsRequest(ledgerId, loadingState)
        // This is the same action as for account details, but the result goes to ledgerDetails: the entry, or
        // null when the load failed.
        val result = viewModel.repository.dispatcher.execute { viewModel.repository.getLedgerDetails(request) }
        viewModel.ledgerDetails.postValue((result as? Resource.Success<*>)?.data as LedgerDetailsResponse?)
        b_2.D(null, false, 1, null, viewModel.loading)
    }
}
