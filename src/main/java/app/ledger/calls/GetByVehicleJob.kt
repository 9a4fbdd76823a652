/*
 * Forwards the stored vehicle id to the core gateway's get-by-vehicle call whenever the job is
 * invoked.
 */
package app.ledger.calls

import com.brisaza.ledgercommon.gateway.LedgerCommonGateway

class GetByVehicleJob(private val service: LedgerService, private val vehicleId: Int) {
    suspend operator fun invoke() = gateway.getByVehicle(vehicleId)
    private val gateway: LedgerCommonGateway get() = service.coreGateway
}
