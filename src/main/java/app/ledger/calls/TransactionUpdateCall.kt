/*
 * Sends a TransactionUpdateRequest to the ledger gateway when invoked and returns the gateway's
 * response untouched, typed only as Any.
 */
package app.ledger.calls

import app.ledger.calls.LedgerService.Companion.getGateway
import com.brisaza.ledgercommon.model.TransactionUpdateRequest

class TransactionUpdateCall(private val service: LedgerService, private val request: TransactionUpdateRequest) : ServiceCall {
    override suspend fun invoke(): Any {
        return service.getGateway().updateTransaction(request)
    }
}
