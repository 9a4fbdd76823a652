/*
 * Stores the booking id, status code, optional amount and confirmation flag needed for one status
 * change request.
 */
package app.booking2

import com.brisaza.core.model.PostedBid
import com.brisaza.network.model.BaseResponse
import com.brisaza.bookings.model.request.ProcessStatusRequest

/**
 * Processes booking status transitions.
 */
internal class ProcessBookingStatusCall(
    private val repository: BookingService,
    private val bookingId: Int,
    private val statusCode: Int,
    private val amount: Double?,
    private val confirmed: Boolean,
) : suspend () -> BaseResponse<PostedBid> {
    /**
     * A fresh ProcessStatusRequest is built from amount and confirmed on every invoke, and a null
     * amount goes into it unchanged.
     */
    override suspend operator fun invoke() = repository.gateway.processBookingStatus(
        bookingId,
        statusCode,
        ProcessStatusRequest(amount, confirmed),
    )
}
