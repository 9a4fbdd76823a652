/*
 * Captures a booking id and, when invoked, asks repository.gateway.fetchDigitizePricing for that
 * booking's DigitizePricing wrapped in a BaseResponse.
 */
package app.booking2

import com.brisaza.bookings.model.response.DigitizePricing
import com.brisaza.network.model.BaseResponse

internal class FetchDigitizePricingCall(
    private val repository: BookingService,
    private val bookingId: Int,
) : suspend () -> BaseResponse<DigitizePricing> {
    override suspend operator fun invoke() = repository.gateway.fetchDigitizePricing(bookingId)
}
