package onboarding2

import com.brisaza.onboarding.gateway.OnBoardingPrivateGateway
import com.brisaza.onboarding.gateway.OnBoardingPublicGateway
import kotlin.jvm.internal.Lambda

/** Lazily creates one of the onboarding gateways of [repository]. */
class GatewayProvider(
    val repository: OnBoardingRepository,
    val serviceIndex: Int,
) : Lambda<Any>(0), () -> Any {
    /** Creates the gateway selected by [serviceIndex]. */
    override fun invoke(): Any =
        when (serviceIndex) {
            // Returns the private gateway.
            0 -> {
                // Only index 0 builds from coreGateway. Every other value, not just 1, builds the
                // public gateway from publicClient.
                val gatewayType = OnBoardingPrivateGateway::class.java
                val factory = repository.coreGateway
                // The cast only fixes the static type of the created gateway.
                factory.create(gatewayType) as OnBoardingPrivateGateway
            }
            // Returns the public gateway.
            else -> {
                val gatewayType = OnBoardingPublicGateway::class.java
                val factory = repository.publicClient
                factory.create(gatewayType) as OnBoardingPublicGateway
            }
        }
}
