/*
 * Suspends on the gateway's generateOtp for one contact and returns its result.
 */
package app.gateway

class GenerateOtpContinuation(
    private val model: PublicGatewayHolder,
    private val contact: String
) {

    suspend operator fun invoke() =
        model.gatewayLazy.value.generateOtp(contact)
}
