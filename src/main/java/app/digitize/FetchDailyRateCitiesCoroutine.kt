package app.digitize

import com.brisaza.digitize.citiesSheet.CityGateway

/** Suspend block that loads the daily-rate cities through the city gateway. */
internal class FetchDailyRateCitiesCoroutine(
    private val owner: PreferenceRepository,
) : suspend () -> Any? {
    /**
     * Unlike FetchCitiesCoroutine, this takes no country and calls fetchCitiesForDailyRate.
     */
    override suspend fun invoke(): Any? {
        val value: CityGateway = owner.cityGateway.value
        return value.fetchCitiesForDailyRate()
    }
}
