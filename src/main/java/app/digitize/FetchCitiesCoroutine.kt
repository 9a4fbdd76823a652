package app.digitize

import com.brisaza.digitize.citiesSheet.CityGateway

/** Suspend block that loads the cities for [countryId] through the city gateway. */
internal class FetchCitiesCoroutine(
    private val owner: PreferenceRepository,
    private val countryId: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // countryId is passed through unchanged; zero or negative ids are not checked here.
        val value: CityGateway = owner.cityGateway.value
        return value.fetchCities(countryId)
    }
}
