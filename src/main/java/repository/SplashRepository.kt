package repository

import app.config2.CoreHelper
import app.data.ServiceCreator
import app.callbacks.LambdaDispatcher
import app.flow2.AuthPreferenceStore
import com.brisaza.base.Resource
import com.brisaza.trucker.splash.gateway.SplashGateway
import kotlinx.coroutines.flow.first

/**
 * The splash's repository, built by the DI from the plain service creator and the
 * helper that maps failures. It reads what onboarding stored, so the splash can route by the saved country.
 */
class SplashRepository(val gateway: ServiceCreator, private val helper: CoreHelper) {

    /** What the splash routes by: the country id of the stored user, 0 while none is stored. */
    data class Preferences(val countryId: Int)

    suspend fun loadPreferences(store: AuthPreferenceStore): Preferences =
        Preferences(store.userModelPreference.first()?.countryId ?: 0)

    /** The latest version code of the app that the backend names (the splash prompts for an update above its own). */
    suspend fun checkForceUpdate(): Resource<Int> =
        helper.execute { (LambdaDispatcher(this, 27).invoke() as SplashGateway).checkForceUpdate() }
}
