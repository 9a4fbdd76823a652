package bank.account.coroutines

import app.banking.booking.LoadBankAccountsPageBlock
import binding.shareIn
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.preferences.auth.UserModel
import kotlinx.coroutines.CoroutineScope
import ledger.ui.executeCoreRequest
import org.jsoup.parser.b_2

class CollectBankAccountPages(private val viewModel: BankViewModel, private val scope: CoroutineScope) {
    suspend operator fun invoke(input: UserModel?) {
        // A null user skips both the b_2.D call and the request.
        input?.let { user ->
            b_2.D(null, true, 1, null, viewModel.loadingState)
            // collect suspends this call while the shared flow emits, passing each page to
            // PagingDataCollector.
            viewModel.repository.bookingStore.executeCoreRequest(
                null, LoadBankAccountsPageBlock(
                    viewModel.repository,
                    user.id
                )
            ).shareIn(scope).collect(PagingDataCollector(viewModel, 0))
        }
    }
}
