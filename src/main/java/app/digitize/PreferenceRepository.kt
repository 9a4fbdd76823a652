package app.digitize

import app.config2.CoreHelper
import app.data.ServiceCreator
import com.brisaza.digitize.citiesSheet.CityGateway
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.network.model.BaseResponse
import com.brisaza.trucker.dashboard.preference.gateway.PreferenceGateway
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import trucker.preference.fetch.FetchFirstOptionsCall
import trucker.preference.fetch.FetchSecondOptionsCall
import trucker.preference.fetch.FetchThirdOptionsCall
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

    /** The preference jobs run their calls through the repository, which maps failures to errors. */
    val requestHandler: PreferenceRepository get() = this

    suspend fun <T : Any> call(call: suspend () -> BaseResponse<T>): Resource<T> = coreHelper!!.fetchResponseData(call)

    /** The option lists of the preference screen, as loadInitialData last fetched them. */
    val allPreferences = MutableStateFlow<PreferenceOptions?>(null)

    companion object {
        /** The cities (of country 1, as loadInitialData asks) that the TaltaRix add-contact form offers. */
        @JvmStatic
        suspend fun loadLedger(repository: PreferenceRepository): Resource<List<DropdownModel>> =
            @Suppress("UNCHECKED_CAST")
            repository.call { repository.cityGateway.value.fetchCities(1) as BaseResponse<List<DropdownModel>> }

        /** The cities (of country 1) that the load board's filters offer, as the load board's data load asks. */
        @JvmStatic
        suspend fun fetchPreferences(repository: PreferenceRepository) = repository.call(FetchFirstOptionsCall(repository, 1))

        /** The same cities, under the name the digitize screen's load sequence calls. */
        @JvmStatic
        suspend fun fetch(repository: PreferenceRepository) = fetchPreferences(repository)
    }

    /** Cities (of country 1, as the screen's first job asks), goods types and vehicle types. */
    suspend fun loadInitialData() {
        val cities = call(FetchFirstOptionsCall(this, 1))
        val goods = call(FetchSecondOptionsCall(this))
        val vehicles = call(FetchThirdOptionsCall(this))
        if (cities is Resource.Success && goods is Resource.Success && vehicles is Resource.Success) {
            allPreferences.value = PreferenceOptions(cities.data, vehicles.data, goods.data)
        }
    }
}
