package trucker.preference.fetch

import app.digitize.PreferenceRepository
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.network.model.BaseResponse
import com.brisaza.trucker.dashboard.preference.gateway.PreferenceGateway

/**
 * Represents a call to fetch the second set of options: good types.
 */
class FetchSecondOptionsCall(private val preferenceSource: PreferenceRepository) : suspend () -> BaseResponse<List<DropdownModel>> {
    /**
     * Invokes the call to fetch good types.
     *
     * @return The result from the gateway.
     */
    override suspend operator fun invoke() = (preferenceSource.lazyGateway.value as PreferenceGateway).fetchAllGoodTypes()
}
