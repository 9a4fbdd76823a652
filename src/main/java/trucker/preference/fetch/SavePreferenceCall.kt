package trucker.preference.fetch

import app.digitize.PreferenceRepository
import com.brisaza.network.model.BaseResponse
import com.brisaza.trucker.dashboard.preference.gateway.PreferenceGateway
import com.brisaza.trucker.dashboard.preference.model.CreatePreferenceRequest

/**
 * Represents a call to save user preferences.
 */
class SavePreferenceCall(private val preferenceSource: PreferenceRepository, private val userId: Int, private val request: CreatePreferenceRequest) : suspend () -> BaseResponse<String> {
    /**
     * Invokes the call to save user preferences.
     *
     * @return The result from the gateway.
     */
    override suspend operator fun invoke() = (preferenceSource.lazyGateway.value as PreferenceGateway).createPreference(userId, request)
}
