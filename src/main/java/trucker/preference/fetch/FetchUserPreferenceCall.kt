package trucker.preference.fetch

import app.digitize.PreferenceRepository
import com.brisaza.trucker.dashboard.preference.gateway.PreferenceGateway

/**
 * Represents a call to fetch user preferences.
 */
class FetchUserPreferenceCall(private val preferenceSource: PreferenceRepository, private val userId: Int) {
    /**
     * Invokes the call to fetch user preferences.
     *
     * @return The result from the gateway.
     */
    suspend operator fun invoke() = (preferenceSource.lazyGateway.value as PreferenceGateway).getPreferences(userId)
}
