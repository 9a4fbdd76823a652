/*
 * Captures a trip id and, when invoked, forwards it to repository.gateway.fetchDigitizedTrip,
 * yielding a BaseResponse that carries a DigitizeShipmentRequest.
 */
package app.booking2

import com.brisaza.ledgercommon.model.DigitizeShipmentRequest
import com.brisaza.network.model.BaseResponse

internal class FetchDigitizedTripCall(
    private val repository: BookingService,
    private val tripId: Int,
) : suspend () -> BaseResponse<DigitizeShipmentRequest> {
    override suspend operator fun invoke() = repository.gateway.fetchDigitizedTrip(tripId)
}
