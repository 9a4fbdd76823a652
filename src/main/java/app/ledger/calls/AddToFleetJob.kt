/*
 * Keeps one add-to-fleet request and, each time the job is invoked, passes it unchanged to the
 * service's core gateway.
 */
package app.ledger.calls

import com.brisaza.ledgercommon.gateway.LedgerCommonGateway
import com.brisaza.ledgercommon.model.AddToFleetRequest

class AddToFleetJob(private val service: LedgerService, private val request: AddToFleetRequest) {
    suspend operator fun invoke() = gateway.addToFleet(request)
    /**
     * This is a getter, not a stored field, so every invocation reads the core gateway the service
     * holds at that moment.
     */
    private val gateway: LedgerCommonGateway get() = service.coreGateway
}
