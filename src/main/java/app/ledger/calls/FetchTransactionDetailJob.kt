/*
 * Loads the detail of one transaction by forwarding its id together with an account type to the
 * core gateway on each invocation.
 */
package app.ledger.calls

import com.brisaza.ledgercommon.enums.AccountType
import com.brisaza.ledgercommon.gateway.LedgerCommonGateway

class FetchTransactionDetailJob(
    private val service: LedgerService,
    private val transactionId: String,
    private val accountType: AccountType,
) {
    suspend operator fun invoke() = gateway.fetchTransactionDetail(transactionId, accountType)
    private val gateway: LedgerCommonGateway get() = service.coreGateway
}
