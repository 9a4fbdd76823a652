package trucker.preference.fetch

import app.digitize.PreferenceRepository
import com.brisaza.trucker.dashboard.preference.model.PreferenceResponse
import com.brisaza.network.model.BaseResponse
import com.brisaza.trucker.dashboard.preference.gateway.PreferenceGateway

/**
 * Represents a call to fetch user preferences.
 */
class FetchUserPreferenceCall(private val preferenceSource: PreferenceRepository, private val userId: Int) : suspend () -> BaseResponse<PreferenceResponse> {
    /**
     * Invokes the call to fetch user preferences.
     *
     * @return The result from the gateway.
     */
    override suspend operator fun invoke() = (preferenceSource.lazyGateway.value as PreferenceGateway).getPreferences(userId)
}
