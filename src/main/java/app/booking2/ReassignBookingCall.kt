package app.booking2

import com.brisaza.bookings.model.request.BookingReassignRequest

/**
 * Reassigns a booking.
 */
internal class ReassignBookingCall(
    private val repository: BookingService,
    private val request: BookingReassignRequest,
) {
    /**
     * The request is forwarded unchanged, so the caller builds all of its contents.
     */
    suspend operator fun invoke() = repository.gateway.reassignBooking(request)
}
