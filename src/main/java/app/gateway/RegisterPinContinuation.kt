/*
 * Suspends on the gateway's registerPin for one user id and pin.
 */
package app.gateway

class RegisterPinContinuation(
    private val model: PublicGatewayHolder,
    private val userId: String,
    private val pin: String
) {

    suspend operator fun invoke() =
        model.gatewayLazy.value.registerPin(userId, pin)
}
