package app.booking2

import com.brisaza.bookings.model.request.CancellationChargesBookingRequest

/**
 * Uploads cancellation charge information.
 */
internal class UploadCancellationBookingChargesCall(
    private val repository: BookingService,
    private val request: CancellationChargesBookingRequest,
) {
    /**
     * The charges request is forwarded as built, with no validation done here.
     */
    suspend operator fun invoke() = repository.gateway.uploadCancellationBookingCharges(request)
}
