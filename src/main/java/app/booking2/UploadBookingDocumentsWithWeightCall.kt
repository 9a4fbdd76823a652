/*
 * Passes the file through repository.uploadImage, then sends that result with the weight and
 * booking id to the gateway.
 */
package app.booking2

import com.brisaza.bookings.model.response.BookingDocumentResponse
import com.brisaza.network.model.BaseResponse
import java.io.File

/**
 * Uploads a booking document together with its weight.
 */
internal class UploadBookingDocumentsWithWeightCall(
    private val repository: BookingService,
    private val weight: Double,
    private val bookingId: Int,
    private val document: File,
) : suspend () -> BaseResponse<BookingDocumentResponse> {
    /**
     * uploadImage runs on every invoke before the gateway call; if it throws, the gateway request
     * is never made.
     */
    override suspend operator fun invoke() = repository.gateway.uploadBookingDocumentsWithWeight(
        weight,
        bookingId,
        repository.uploadImage(document),
    )
}
