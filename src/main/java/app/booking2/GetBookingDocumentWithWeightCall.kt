package app.booking2

/**
 * Loads a booking's documents with weight.
 */
internal class GetBookingDocumentWithWeightCall(
    private val repository: BookingService,
    private val bookingId: Int,
) {
    /**
     * The documents are fetched again on every call, with nothing cached here.
     */
    suspend operator fun invoke() = repository.gateway.getBookingDocumentWithWeight(bookingId)
}
