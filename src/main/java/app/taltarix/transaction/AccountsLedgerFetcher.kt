/*
 * Asks the repository's gateway for the accounts ledger and returns its response unchanged.
 */
package app.taltarix.transaction

import com.brisaza.network.model.BaseResponse

class AccountsLedgerFetcher(
    val repository: TaltaRixRepository
) {

    suspend operator fun invoke(): BaseResponse<*> {
        return repository.taltaRixGateway.fetchAccountsLedger()
    }
}
