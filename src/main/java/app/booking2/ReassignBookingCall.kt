/*
 * Holds a prepared BookingReassignRequest and, each time it is invoked, sends it to
 * repository.gateway.reassignBooking and returns the PostedBid response.
 */
package app.booking2

import com.brisaza.core.model.PostedBid
import com.brisaza.network.model.BaseResponse
import com.brisaza.bookings.model.request.BookingReassignRequest

/**
 * Reassigns a booking.
 */
internal class ReassignBookingCall(
    private val repository: BookingService,
    private val request: BookingReassignRequest,
) : suspend () -> BaseResponse<PostedBid> {
    override suspend operator fun invoke() = repository.gateway.reassignBooking(request)
}
