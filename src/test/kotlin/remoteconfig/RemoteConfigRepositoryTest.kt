package remoteconfig

import androidx.test.core.app.ApplicationProvider
import com.brisaza.trucker.TruckerApplication
import defaults.RemoteConfigDefaults
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

/** J1: the remote config that the app's component hands out falls back to the in-app defaults it sets. */
@RunWith(start.AppTestRunner::class)
class RemoteConfigRepositoryTest {
    @Test
    fun theAppsRemoteConfigFallsBackToItsInAppDefaults() {
        val app = ApplicationProvider.getApplicationContext<TruckerApplication>()
        val repository = app.appComponent.remoteConfigRepository.get() as RemoteConfigRepository
        // The component sets the defaults without waiting for them; they land on Firebase's own thread.
        val end = System.currentTimeMillis() + 10_000
        while (!repository.remoteConfig.getBoolean("redesign_bid_placement") && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals(RemoteConfigDefaults.defaults["client_secret"], repository.clientSecret)
        assertEquals(true, repository.remoteConfig.getBoolean("redesign_bid_placement"))
    }
}
