/*
 * Fetches the bookings for the stored driver id through the core gateway; this id is a string,
 * unlike the numeric ids the other booking jobs take.
 */
package app.ledger.calls

import com.brisaza.ledgercommon.gateway.LedgerCommonGateway

class GetDriverBookingsJob(
    private val service: LedgerService,
    private val driverId: String,
) {
    suspend operator fun invoke() = gateway.getDriverBookings(driverId)
    private val gateway: LedgerCommonGateway get() = service.coreGateway
}
