/*
 * Fetches transaction categories for an optional name and an account type through the
 * three-argument gateway overload.
 */
package app.ledger.calls

import com.brisaza.ledgercommon.enums.AccountType
import com.brisaza.ledgercommon.gateway.LedgerCommonGateway

class FetchTransactionCategoriesJob(
    private val service: LedgerService,
    private val name: String?,
    private val accountType: AccountType,
) {
    /**
     * The third argument is fixed at false for every caller, and this job gives callers no way to
     * change it.
     */
    suspend operator fun invoke() = gateway.fetchTransactionsCategories(name, accountType, false)
    private val gateway: LedgerCommonGateway get() = service.coreGateway
}
