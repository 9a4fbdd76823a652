package bank.account.coroutines

import androidx.paging.cachedIn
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
            this@userAccountsFlow
                .repository
                .bookingStore
                .executeCoreRequest(
                    req = SearchBankAccountsBlock(
                        holder = this@userAccountsFlow.repository,
                        uuid = id,
                        search = query
                    )
                )
                .cachedIn(accountsScope)
                .collect(PagingDataCollector(viewmodel = this@userAccountsFlow, 1))
        }
}
