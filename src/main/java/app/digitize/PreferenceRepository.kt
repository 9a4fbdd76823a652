package app.digitize

import app.config2.CoreHelper
import app.data.ServiceCreator
import com.brisaza.digitize.citiesSheet.CityGateway
import com.brisaza.trucker.dashboard.preference.gateway.PreferenceGateway
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import stdlib.LazyValue

/**
 * The trucker's route and vehicle preferences, the option lists they are picked from, and the city
 * lists. Each gateway is created from [gateway] on first use and kept.
 */
class PreferenceRepository @JvmOverloads constructor(
    val gateway: ServiceCreator,
    val coreHelper: CoreHelper? = null,
    val dispatcher: CoroutineDispatcher? = null
) {
    /** The same service creator, under the name the city gateway's provider uses. */
    val apiClient: ServiceCreator get() = gateway

    val lazyGateway = LazyValue<Any> { gateway.create(PreferenceGateway::class.java) }

    val cityGateway: Lazy<CityGateway> = lazy { gateway.create(CityGateway::class.java) }

    /** The option lists, null until [loadInitialData] has fetched them. */
    val allPreferences = MutableStateFlow<PreferenceOptions?>(null)

    /** Fetches the cities (of state 1, as the option jobs ask), vehicle types and goods types. */
    suspend fun loadInitialData() {
        val preferenceGateway = lazyGateway.value as PreferenceGateway
        allPreferences.value = PreferenceOptions(
            preferenceGateway.fetchCities(1).data,
            preferenceGateway.fetchAllVehicleTypes().data,
            preferenceGateway.fetchAllGoodTypes().data,
        )
    }
}
