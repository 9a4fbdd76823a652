/*
 * Binds a booking id and a document id string; invoke forwards both to
 * repository.gateway.downloadBookingDocument and returns its result.
 */
package app.booking2

internal class DownloadBookingDocumentCall(
    private val repository: BookingService,
    private val bookingId: Int,
    private val documentId: String,
) {
    suspend operator fun invoke() = repository.gateway.downloadBookingDocument(bookingId, documentId)
}
