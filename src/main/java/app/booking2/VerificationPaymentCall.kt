/*
 * Binds a payment id; invoking the instance passes it to repository.gateway.verificationPayment
 * and returns the BaseResponse with a BookingVerificationResponse.
 */
package app.booking2

import com.brisaza.bookings.model.response.BookingVerificationResponse
import com.brisaza.network.model.BaseResponse

/**
 * Verifies a payment.
 */
internal class VerificationPaymentCall(
    private val repository: BookingService,
    private val paymentId: Int,
) : suspend () -> BaseResponse<BookingVerificationResponse> {
    override suspend operator fun invoke() = repository.gateway.verificationPayment(paymentId)
}
