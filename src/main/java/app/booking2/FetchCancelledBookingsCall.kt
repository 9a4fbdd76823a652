package app.booking2

/**
 * Fetches cancelled bookings, one page per call.
 */
internal class FetchCancelledBookingsCall(
    private val repository: BookingService,
    private val ownerId: Int,
) {
    /**
     * The owner is fixed when built and the page varies, so one instance serves every page.
     */
    suspend operator fun invoke(page: Int) =
        repository.gateway.fetchCancelledBookings(ownerId, page)
}
