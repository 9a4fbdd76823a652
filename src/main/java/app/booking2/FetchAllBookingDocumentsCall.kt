/*
 * Captures a booking id so the document-list request can be handed around as a no-argument suspend
 * function and run later, returning the gateway's BaseResponse as is.
 */
package app.booking2

import com.brisaza.bookings.model.response.DocumentResponse
import com.brisaza.network.model.BaseResponse

/**
 * Fetches all documents of a booking.
 */
internal class FetchAllBookingDocumentsCall(
    private val repository: BookingService,
    private val bookingId: Int,
) : suspend () -> BaseResponse<List<DocumentResponse>> {
    override suspend operator fun invoke() = repository.gateway.fetchAllBookingDocuments(bookingId)
}
