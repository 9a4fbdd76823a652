/*
 * Suspends on the gateway's validateOtp for one user id and OTP.
 */
package app.gateway

class ValidateOtpContinuation(
    private val model: PublicGatewayHolder,
    private val userId: String,
    private val otp: String
) {

    suspend operator fun invoke() =
        model.gatewayLazy.value.validateOtp(userId, otp)
}
