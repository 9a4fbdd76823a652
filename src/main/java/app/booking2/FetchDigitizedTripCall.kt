package app.booking2

internal class FetchDigitizedTripCall(
    private val repository: BookingService,
    private val tripId: Int,
) {
    /**
     * This takes a trip id, not a booking id, unlike the pricing calls.
     */
    suspend operator fun invoke() = repository.gateway.fetchDigitizedTrip(tripId)
}
