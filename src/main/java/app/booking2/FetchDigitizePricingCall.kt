package app.booking2

internal class FetchDigitizePricingCall(
    private val repository: BookingService,
    private val bookingId: Int,
) {
    /**
     * This is keyed by booking id, unlike FetchDigitizedTripCall, which takes a trip id.
     */
    suspend operator fun invoke() = repository.gateway.fetchDigitizePricing(bookingId)
}
