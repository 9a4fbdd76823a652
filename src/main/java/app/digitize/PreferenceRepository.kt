package app.digitize

import app.data.ServiceCreator
import com.brisaza.trucker.dashboard.preference.gateway.PreferenceGateway
import stdlib.LazyValue

/**
 * The trucker's route and vehicle preferences, and the option lists they are picked from. The
 * gateway is created from [gateway] on first use and kept.
 */
class PreferenceRepository(val gateway: ServiceCreator) {
    val lazyGateway = LazyValue<Any> { gateway.create(PreferenceGateway::class.java) }
}
