package app.booking2

import java.io.File

/**
 * Uploads a booking document together with its weight.
 */
internal class UploadBookingDocumentsWithWeightCall(
    private val repository: BookingService,
    private val weight: Double,
    private val bookingId: Int,
    private val document: File,
) {
    /**
     * The file upload runs before the gateway call, and if it throws, no weight request is sent.
     */
    suspend operator fun invoke() = repository.gateway.uploadBookingDocumentsWithWeight(
        weight,
        bookingId,
        repository.uploadImage(document),
    )
}
