/*
 * Fetches an entity's transactions for a prepared request and an optional username, as a
 * no-argument suspend call.
 */
package app.ledger.calls

import app.ledger.calls.LedgerService.Companion.getGateway
import com.brisaza.ledgercommon.model.EntityTransactionRequest

class EntityTransactionCall(
    private val service: LedgerService,            // ledger gateway access
    private val request: EntityTransactionRequest,
    private val username: String?                  // the driver's username (phone number)
) : ServiceCall {
    override suspend fun invoke(): Any {
        // The middle argument is 0 on every call, and username may be null.
        return service.getGateway().fetchEntityTransaction(username, 0,request)
    }
}
