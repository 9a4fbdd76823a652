package trucker.preference.fetch

import app.digitize.PreferenceRepository
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.network.model.BaseResponse
import com.brisaza.trucker.dashboard.preference.gateway.PreferenceGateway

/**
 * Represents a call to fetch the first set of options: cities.
 */
class FetchFirstOptionsCall(private val preferenceSource: PreferenceRepository, private val stateId: Int) : suspend () -> BaseResponse<List<DropdownModel>> {
    /**
     * Invokes the call to fetch cities.
     *
     * @return The result from the gateway.
     */
    override suspend operator fun invoke() = (preferenceSource.lazyGateway.value as PreferenceGateway).fetchCities(stateId)
}
