/*
 * Fetches fleet expenses for a prepared FleetExpenseRequest, with the network work deferred until
 * invoke runs, and returns the gateway response as is.
 */
package app.ledger.calls

import app.ledger.calls.LedgerService.Companion.getGateway
import com.brisaza.ledgercommon.model.FleetExpenseRequest

class FleetExpensesCall(
    private val service: LedgerService,    // ledger gateway access
    private val request: FleetExpenseRequest
) : ServiceCall {
    override suspend fun invoke(): Any {
        return service.getGateway().fetchFleetExpenses(request)
    }
}
