package bank.account.coroutines

import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.brisaza.banking.model.BankAccountModel
import kotlinx.coroutines.flow.Flow
import app.banking.booking.SearchBankAccountsBlock
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.preferences.auth.UserModel
import kotlinx.coroutines.CoroutineScope
import ledger.ui.executeCoreRequest

/**
 * A null user returns at once and no search request is made.
 */
suspend inline fun BankViewModel.userAccountsFlow(
    query: String,
    accountsScope: CoroutineScope,
    user: UserModel?
) {
    (user ?: return)
        .run {
            // cachedIn keeps loaded pages for accountsScope's lifetime, so collecting again does
            // not refetch them. uuid is the user's id.
            (executeCoreRequest(
                this@userAccountsFlow.repository.bookingStore, null,
                SearchBankAccountsBlock(
                    repository = this@userAccountsFlow.repository,
                    pageSize = id,
                    query = query
                )::invoke, 2
            ) as Flow<PagingData<BankAccountModel>>)
                .cachedIn(accountsScope)
                .collect(PagingDataCollector(viewModel = this@userAccountsFlow, 1))
        }
}
