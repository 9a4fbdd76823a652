/*
 * Loads the account entries for the view model's current account type and publishes them, with the
 * loading flag on around the call.
 */
package app.ledger

import com.brisaza.ledgercommon.getAccountEntries
import com.brisaza.base.Loading
import com.brisaza.ledgercommon.LedgerCommonViewModel

class LedgerAccountsLoader(private val viewModel: LedgerCommonViewModel) {
    suspend fun invoke() {
        viewModel.loadingState.value = Loading(isLoading = true)
        // Throws if no account type is set, and the loading flag is already on by then.
        val accountType = viewModel.getAccountType()!!

        viewModel.accountEntriesEvent.value = viewModel.ledgerRepository.getAccountEntries("", accountType)
        viewModel.loadingState.value = Loading(isLoading = false)
    }
}
