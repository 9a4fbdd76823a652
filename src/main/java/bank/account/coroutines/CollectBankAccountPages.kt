package bank.account.coroutines

import app.banking.booking.LoadBankAccountsPageBlock
import androidx.paging.PagingData
import app.binding.TextBindingAdapter
import com.brisaza.banking.model.BankAccountModel
import kotlinx.coroutines.flow.Flow
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.preferences.auth.UserModel
import kotlinx.coroutines.CoroutineScope
import ledger.ui.executeCoreRequest
import org.jsoup.parser.b_2

class CollectBankAccountPages(private val viewModel: BankViewModel, private val scope: CoroutineScope) : suspend (UserModel?) -> Unit {
    override suspend operator fun invoke(input: UserModel?) {
        // A null user skips both the b_2.D call and the request.
        input?.let { user ->
            b_2.D(null, true, 1, null, viewModel.loadingState)
            // collect suspends this call while the shared flow emits, passing each page to
            // PagingDataCollector.
            @Suppress("UNCHECKED_CAST")
            val pages = executeCoreRequest(
                viewModel.repository.bookingStore, null, LoadBankAccountsPageBlock(
                    viewModel.repository,
                    user.id
                )::invoke, 2
            ) as Flow<PagingData<BankAccountModel>>
            TextBindingAdapter.shareInScope(pages, scope).collect(PagingDataCollector(viewModel, 0))
        }
    }
}
