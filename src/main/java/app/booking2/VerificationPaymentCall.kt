package app.booking2

/**
 * Verifies a payment.
 */
internal class VerificationPaymentCall(
    private val repository: BookingService,
    private val paymentId: Int,
) {
    /**
     * This takes a payment id, not a booking id, and each call verifies again.
     */
    suspend operator fun invoke() = repository.gateway.verificationPayment(paymentId)
}
