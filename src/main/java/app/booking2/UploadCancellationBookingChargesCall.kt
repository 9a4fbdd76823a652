/*
 * Holds a CancellationChargesBookingRequest and exposes its submission as a no-argument suspend
 * function; invoking it forwards the request to the gateway and returns the BaseResponse of
 * String.
 */
package app.booking2

import com.brisaza.network.model.BaseResponse
import com.brisaza.bookings.model.request.CancellationChargesBookingRequest

/**
 * Uploads cancellation charge information.
 */
internal class UploadCancellationBookingChargesCall(
    private val repository: BookingService,
    private val request: CancellationChargesBookingRequest,
) : suspend () -> BaseResponse<String> {
    override suspend operator fun invoke() = repository.gateway.uploadCancellationBookingCharges(request)
}
