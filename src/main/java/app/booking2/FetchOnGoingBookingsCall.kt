package app.booking2

/**
 * Fetches ongoing bookings.
 */
internal class FetchOnGoingBookingsCall(
    private val repository: BookingService,
    private val userId: Int,
) {
    /**
     * This is keyed by user id and, unlike the cancelled bookings call, takes no page.
     */
    suspend operator fun invoke() = repository.gateway.fetchOnGoingBookings(userId)
}
