package remoteconfig

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt
import defaults.RemoteConfigDefaults
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** J1: the remote config the app reads falls back to its in-app defaults. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteConfigRepositoryTest {
    @Test
    fun clientSecretComesFromTheInAppDefaults() {
        val remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase)
        remoteConfig.setDefaultsAsync(RemoteConfigDefaults.defaults)
        val repository = RemoteConfigRepository(remoteConfig)
        assertEquals(RemoteConfigDefaults.defaults["client_secret"], repository.clientSecret)
        ShadowLooper.idleMainLooper()
        assertEquals(true, remoteConfig.getBoolean("redesign_bid_placement"))
    }
}
