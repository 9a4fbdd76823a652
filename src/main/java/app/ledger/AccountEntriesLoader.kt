/*
 * Fetches transaction details for one account and publishes them to the view model's fuelEvents,
 * turning the loading flag on before the call and off after it. Nothing runs unless both the
 * account name and the account type are set.
 */
package app.ledger

import app.ledger.calls.FetchTransactionDetailJob
import com.brisaza.base.Loading
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.enums.AccountType

class AccountEntriesLoader(
    private val accountName: String?,
    private val accountType: AccountType?,
    private val model: LedgerCommonViewModel
) {
    suspend fun invoke() {
        when {
            accountName != null && accountType != null -> {
                model.loadingState.value = Loading(isLoading = true)
                model.fuelEvents.value = model.ledgerRepository.executor.execute(FetchTransactionDetailJob(
                    model.ledgerRepository,
                    accountName,
                    accountType
                )::invoke)
                // Reached only after execute returns, so if it throws, the loading state stays
                // true.
                model.loadingState.value = Loading(isLoading = false)
            }
        }
    }
}
