/*
 * Captures a booking id and exposes the lookup as a suspend function, so callers run it by
 * invoking the instance and receive the gateway's BookingDocumentResponse as is.
 */
package app.booking2

import com.brisaza.bookings.model.response.BookingDocumentResponse
import com.brisaza.network.model.BaseResponse

/**
 * Loads a booking's documents with weight.
 */
internal class GetBookingDocumentWithWeightCall(
    private val repository: BookingService,
    private val bookingId: Int,
) : suspend () -> BaseResponse<BookingDocumentResponse> {
    override suspend operator fun invoke() = repository.gateway.getBookingDocumentWithWeight(bookingId)
}
