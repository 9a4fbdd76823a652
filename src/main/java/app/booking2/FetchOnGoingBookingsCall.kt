/*
 * Binds a user id so the ongoing-bookings request runs as a no-argument suspend function returning
 * the gateway's BaseResponse of PostedBid items.
 */
package app.booking2

import com.brisaza.core.model.PostedBid
import com.brisaza.network.model.BaseResponse

/**
 * Fetches ongoing bookings.
 */
internal class FetchOnGoingBookingsCall(
    private val repository: BookingService,
    private val userId: Int,
) : suspend () -> BaseResponse<List<PostedBid>> {
    override suspend operator fun invoke() = repository.gateway.fetchOnGoingBookings(userId)
}
