/*
 * Robolectric tests of auth token handling. AuthInterceptor puts the stored token on outgoing
 * requests, and AuthTokenAuthenticator answers a 401 by trading the stored refresh token for a new
 * pair at the BackendServer. The authenticator is assembled by hand from the pieces NetworkModule
 * takes, with AppConfig's BASE_URL pointed at the test server. The test and the objects under test
 * share one AuthPreferenceStore, so tokens the authenticator writes are read back through it.
 */
package app.auth.session

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics.CrashlyticsLogger
import app.auth2.NetworkModule
import app.config2.AppConfig
import app.flow2.AuthPreferenceStore
import app.navigation.StartupInitializer
import backend.BackendServer
import com.brisaza.bookings.model.response.DigitizePricing
import com.evvotro.tellotalksdk.managers.TelloApiClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonParser
import config.RemoteConfigManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import network.auth.AuthInterceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences.PreferencesSource

/** The login token storage: sent on each request and traded for a new pair on a 401. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenRefreshTest {
    private val server = BackendServer.start(0)
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val store = AuthPreferenceStore(context)

    @After
    fun stop() {
        server.stop()
    }

    private fun authenticator(): AuthTokenAuthenticator {
        // commit writes synchronously, so the base URL is stored before the objects built below
        // are created.
        AppConfig(context).getPreferences().edit().putString("BASE_URL", server.baseUrl()).commit()
        // A successful refresh never reports to Crashlytics (no Firebase components under the test host): a bare instance.
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        // allocateInstance creates the object without running any constructor.
        val crashlytics = unsafe.allocateInstance(FirebaseCrashlytics::class.java) as FirebaseCrashlytics
        // Remote config is replaced by fixed answers: fetching does nothing and the client secret
        // is a constant.
        val secret = object : RemoteConfigManager {
            override fun fetchRemoteConfig() {}
            override fun getClientSecret() = "secret"
            override fun getDigitizePricing() = DigitizePricing()
        }
        val module = NetworkModule(PreferencesSource(Gson()), CrashlyticsLogger(crashlytics),
            store, AppConfig(context), secret, context)
        return AuthTokenAuthenticator(store, AppConfig(context), TelloApiClient.Builder().build(), module,
            StartupInitializer(context))
    }

    /**
     * A hand-built 401 for a request to /user, enough for authenticate to act on. trimEnd drops
     * the base URL's trailing slash so the path has no double slash.
     */
    private fun unauthorized() = Request.Builder().url(server.baseUrl().trimEnd('/') + "/user").build().let {
        Response.Builder().request(it).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized")
            .body("".toResponseBody()).build()
    }

    @Test
    fun storedTokenGoesOnEachRequest() = runBlocking {
        store.saveAuthToken("Bearer abc")
        var sent: String? = null
        // AuthInterceptor runs first, so the recording interceptor sees the request after the
        // header is added. The recorder answers 204 itself without calling proceed, so nothing
        // reaches the server.
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(store, 0)).addInterceptor { chain ->
            sent = chain.request().header("authorization")
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("")
                .body("".toResponseBody()).build()
        }.build()
        client.newCall(Request.Builder().url(server.baseUrl().trimEnd('/') + "/user").build()).execute().close()
        assertEquals("Bearer abc", sent)
    }

    @Test
    fun unauthorizedCallTradesTheRefreshTokenForANewPair() = runBlocking {
        // A guest login with an empty POST body gives a refresh token the server will accept.
        val guest = OkHttpClient().newCall(Request.Builder().url(server.baseUrl().trimEnd('/') + "/auth/user/guest")
            .post("".toRequestBody()).build()).execute().body!!.string()
        val auth = JsonParser.parseString(guest).asJsonObject["data"].asJsonObject["auth"].asJsonObject
        val oldRefresh = auth["refreshToken"].asString
        // Only the refresh token is stored; authenticate has to start from it.
        store.saveRefreshToken(oldRefresh)
        val response = unauthorized()

        // The retry carries the new token that authenticate stored.
        val retry = authenticator().authenticate(null, response)!!
        // The route is passed as null. The !! fails the test if authenticate gives up by returning
        // null.
        assertEquals(true, retry.header("authorization")?.startsWith("Bearer "))

        // Each look is a new read of the store, as the next request's
        // AuthInterceptor makes: one data flow whose first read overlaps a write can keep the value from before it
        // (DataStore 1.1.1 labels that read with the write's version, then drops the write's own update as not newer).
        val refresh = withTimeout(30_000) {
            // Each loop does a fresh first() read, waits 20 ms, and stops at the first non-null
            // value different from the old token. withTimeout fails the test after 30 s without
            // one.
            flow { while (true) { emit(store.observeRefreshToken().first()); delay(20) } }.first { it != null && it != oldRefresh }
        }
        assertNotEquals(oldRefresh, refresh)
        assertEquals(true, store.getAuthToken.first()?.startsWith("Bearer "))
        // The stored auth token equals the retry's header, so the retry carries exactly what was
        // saved.
        assertEquals(store.getAuthToken.first(), retry.header("authorization"))
    }
}
