package app.booking2

/**
 * Fetches all documents of a booking.
 */
internal class FetchAllBookingDocumentsCall(
    private val repository: BookingService,
    private val bookingId: Int,
) {
    /**
     * Each call fetches again, and nothing is cached here.
     */
    suspend operator fun invoke() = repository.gateway.fetchAllBookingDocuments(bookingId)
}
