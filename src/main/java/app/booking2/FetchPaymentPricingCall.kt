/*
 * Binds a booking id; each invoke asks repository.gateway.fetchPaymentPricing for it and returns
 * the BaseResponse holding a list of PaymentResponse entries.
 */
package app.booking2

import com.brisaza.bookings.model.response.PaymentResponse
import com.brisaza.network.model.BaseResponse

/**
 * Requests payment pricing for booking.
 */
internal class FetchPaymentPricingCall(
    private val repository: BookingService,
    private val bookingId: Int,
) : suspend () -> BaseResponse<List<PaymentResponse>> {
    override suspend operator fun invoke() = repository.gateway.fetchPaymentPricing(bookingId)
}
