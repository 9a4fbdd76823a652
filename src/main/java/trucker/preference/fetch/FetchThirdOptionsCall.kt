package trucker.preference.fetch

import app.digitize.PreferenceRepository
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.network.model.BaseResponse
import com.brisaza.trucker.dashboard.preference.gateway.PreferenceGateway

/**
 * Represents a call to fetch the third set of options: vehicle types.
 */
class FetchThirdOptionsCall(private val preferenceSource: PreferenceRepository) : suspend () -> BaseResponse<List<DropdownModel>> {
    /**
     * Invokes the call to fetch vehicle types.
     *
     * @return The result from the gateway.
     */
    override suspend operator fun invoke() = (preferenceSource.lazyGateway.value as PreferenceGateway).fetchAllVehicleTypes()

}
