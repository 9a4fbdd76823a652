package app.digitize

import app.config2.CoreHelper
import app.data.ServiceCreator
import com.brisaza.digitize.citiesSheet.CityGateway
import com.brisaza.trucker.dashboard.preference.gateway.PreferenceGateway
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the city and preference gateways, each created from the service creator on first use.
 */
class PreferenceRepository @JvmOverloads constructor(
    val apiClient: ServiceCreator,
    val coreHelper: CoreHelper,
    val dispatcher: CoroutineDispatcher? = null
) {
    /** The same service creator, under the name the preference calls use. */
    val gateway: ServiceCreator get() = apiClient

    val cityGateway: Lazy<CityGateway> = lazy { apiClient.create(CityGateway::class.java) }

    val lazyGateway: Lazy<PreferenceGateway> = lazy { apiClient.create(PreferenceGateway::class.java) }
}
