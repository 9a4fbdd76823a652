package app.booking2

/**
 * Requests payment pricing for booking.
 */
internal class FetchPaymentPricingCall(
    private val repository: BookingService,
    private val bookingId: Int,
) {
    /**
     * Every call sends a fresh request, and no earlier result is reused.
     */
    suspend operator fun invoke() = repository.gateway.fetchPaymentPricing(bookingId)
}
