/*
 * Checks the app's network setup against a BackendServer. It covers how AppConfig picks its base
 * URL, how a failed call on a Retrofit gateway is mapped to a Resource error, and which message a
 * mapped error gets. After each test the BASE_URL system property is cleared, so the next test
 * starts without it.
 */
package app.config2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.data.RetrofitServiceCreator
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.network.tokenauthentication.gateway.AuthenticationGateWay
import com.brisaza.network.tokenauthentication.model.request.RefreshTokenRequest
import com.google.gson.GsonBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import preferences.AppPreferences
import preferences.PreferencesSource
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

/** The network client as the app builds it: base URL setting, Retrofit gateway, the error mapping CoreHelper uses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkClientTest {
    private val server = BackendServer.start(0)
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() {
        server.stop()
        System.clearProperty("BASE_URL")
    }

    @Test
    fun backendErrorBodyBecomesGenericError() = runBlocking {
        System.setProperty("BASE_URL", server.baseUrl())
        // The same lenient Gson parses responses in the converter and, in mapError, the error body
        // of a failed call.
        val gson = GsonBuilder().setLenient().create()
        val retrofit = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(AppConfig(context).getBaseUrl()).build()
        val gateway = RetrofitServiceCreator(retrofit).createService(AuthenticationGateWay::class.java) as AuthenticationGateWay
        // CoreHelper's mapping, without its Crashlytics report (no Firebase components under the test host).
        val result = try {
            // This call is expected to fail: the asserts below require an HttpException whose
            // mapped body carries code AUTH-004.
            gateway.refreshToken(RefreshTokenRequest("unknown", "secret"))
        } catch (e: Throwable) {
            // mapError turns the thrown error into a Resource; any result other than GenericError
            // fails the cast below.
            PreferencesSource(gson).mapError(e)
        }

        val error = result as Resource.ResourceError.GenericError<*>
        assertEquals("AUTH-004", error.error?.code)
        assertTrue(error.throwable is HttpException)
        // For an error that has a body, the message shown is the body's own message.
        assertEquals(error.error?.message, AppPreferences.message(context, error))
    }

    @Test
    fun storedBaseUrlComesBeforeTheSystemProperty() {
        // With nothing stored, the system property decides the base URL. Once the app's shared
        // preferences, named after the package, hold BASE_URL, that stored value is used instead
        // of the property.
        System.setProperty("BASE_URL", "http://127.0.0.1:1/")
        assertEquals("http://127.0.0.1:1/", AppConfig(context).getBaseUrl())
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
            .putString("BASE_URL", server.baseUrl()).commit()
        assertEquals(server.baseUrl(), AppConfig(context).getBaseUrl())
    }

    @Test
    fun errorsWithoutABodyGetAMessageByKind() {
        // Neither error has a body (null first argument), so the message comes from the kind of
        // throwable: an IOException maps to no_network, and the IllegalStateException maps to
        // generic_error.
        val offline = Resource.ResourceError.GenericError<Any>(null, IOException())
        val other = Resource.ResourceError.GenericError<Any>(null, IllegalStateException())
        assertEquals(context.getString(com.brisaza.core.R.string.no_network), AppPreferences.message(context, offline))
        assertEquals(com.brisaza.core.R.string.generic_error, AppPreferences.errorMessageRes(other))
    }
}
