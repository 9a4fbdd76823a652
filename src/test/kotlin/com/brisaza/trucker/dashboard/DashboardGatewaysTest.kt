/*
 * Calls the dashboard's Retrofit gateways and preference calls against a local backend as a
 * freshly signed-up user. signUp makes the raw OTP, registration and user-lookup requests over
 * OkHttp, lazily on the first use of auth in each test instance. creator then puts the backend URL
 * into the BASE_URL system property before AppConfig's base URL is read, and attaches the token
 * through an interceptor. Each test reads the data field of a gateway response and checks it
 * against the backend's seeded loads, routes, cities and settings.
 */
package com.brisaza.trucker.dashboard

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config2.AppConfig
import app.data.RetrofitServiceCreator
import app.digitize.PreferenceRepository
import backend.BackendServer
import com.brisaza.trucker.dashboard.dailyrates.model.DailyRatesRequest
import com.brisaza.trucker.dashboard.home.gateway.HomeGateway
import com.brisaza.trucker.dashboard.notifications.gateway.NotificationsGateway
import com.brisaza.trucker.dashboard.preference.model.CreatePreferenceRequest
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import trucker.preference.fetch.FetchFirstOptionsCall
import trucker.preference.fetch.FetchUserPreferenceCall
import trucker.preference.fetch.SavePreferenceCall
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The dashboard's gateways (home, daily rates, notifications, preferences) against the backend, signed in as a new trucker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DashboardGatewaysTest {
    /**
     * Started whenever JUnit creates an instance, which happens once per test method.
     */
    private val server = BackendServer.start(0)
    private val json = "application/json".toMediaType()
    private val phone = "03007770000"
    /**
     * Lazy, so the sign-up request chain runs on the first read of auth, including the one inside
     * creator.
     */
    private val auth: Pair<Int, String> by lazy { signUp() }

    @After
    fun stop() {
        server.stop()
        // Clears the property creator sets, so it does not carry into later tests in the same JVM.
        System.clearProperty("BASE_URL")
    }

    /**
     * Posts a JSON body and returns the response body as a string; use closes the response, and
     * the non-null assertion throws when there is no body.
     */
    private fun post(client: OkHttpClient, path: String, body: String) =
        client.newCall(Request.Builder().url(server.baseUrl() + path).post(body.toRequestBody(json)).build()).execute().use { it.body!!.string() }

    /** The sign-up the onboarding gateways make; returns the new user's id and token. */
    private fun signUp(): Pair<Int, String> {
        val client = OkHttpClient()
        post(client, "otp/generate/user/$phone", """{"clientSecret":"s","clientId":null}""")
        // Takes the first run of six digits from the last message the server holds for the phone;
        // find returns null and !! throws if no message has one.
        val otp = Regex("\\d{6}").find(server.lastMessageTo(phone))!!.value
        // The validate response is closed unread, because only its effect on the server matters
        // before registration.
        client.newCall(Request.Builder().url(server.baseUrl() + "otp/validate/user/$phone/$otp").build()).execute().close()
        // The token is read from data.auth.token in the register response.
        val token = JsonParser.parseString(post(client, "auth/user/register",
            """{"fullName":"Ali","phoneNumber":"$phone","pin":"1234","confirm_pin":"1234"}""")).asJsonObject["data"].asJsonObject["auth"].asJsonObject["token"].asString
        // The user id comes from a second, token-authorised lookup, because only the token is
        // taken from the register response.
        val user = client.newCall(Request.Builder().url(server.baseUrl() + "user/username/$phone?isEmail=false")
            .header("Authorization", "Bearer $token").build()).execute().use { JsonParser.parseString(it.body!!.string()) }
        // The pair is (user id, token), read elsewhere as auth.first and auth.second.
        return user.asJsonObject["data"].asJsonObject["id"].asInt to token
    }

    /** The app's Retrofit service creator over the base URL setting, with the trucker's bearer token. */
    private fun <T> gateway(type: Class<T>): T = creator().create(type)

    private fun creator(): RetrofitServiceCreator {
        // Must be set before AppConfig's base URL is read a few lines below.
        System.setProperty("BASE_URL", server.baseUrl())
        val token = auth.second
        // Every request from this client carries the bearer header, so the gateways need no token
        // argument.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val retrofit = Retrofit.Builder().client(client).addConverterFactory(GsonConverterFactory.create())
            .baseUrl(AppConfig(ApplicationProvider.getApplicationContext<Context>()).getBaseUrl()).build()
        return RetrofitServiceCreator(retrofit)
    }

    @Test
    fun homeShowsTheSeededLoadsAndAnEmptyFleet() = runBlocking {
        val home = gateway(HomeGateway::class.java).fetchHomeData().data
        assertEquals(0, home.vehicleCount)
        assertTrue(home.biddableShipmentCount > 0)
    }

    @Test
    fun dailyRatesAreGroupedByRoute() = runBlocking {
        // One pickup city and one drop-off city give exactly one route group, and its first rate
        // must start from the requested pickup city.
        val routes = gateway(HomeGateway::class.java).fetchDailyRate(DailyRatesRequest(listOf("Karachi"), listOf("Lahore"))).data
        assertEquals(1, routes.size)
        assertTrue(routes[0].size >= 2)
        assertEquals("Karachi", routes[0][0].partnerPickUpCity)
        assertTrue(routes[0][0].dailyRate.isNotEmpty())
    }

    @Test
    fun savedRoutePreferencesComeBack() = runBlocking {
        val userId = auth.first
        val repository = PreferenceRepository(creator())
        // Each call object is invoked like a function and returns a Resource, whose data here is
        // the city list.
        val cities = FetchFirstOptionsCall(repository, 1)().data
        assertEquals("Karachi", cities.first { it.id == 1 }.name)
        // Saves pickup city 1, drop-off city 2 and 50 per km; the fetch below reads them back as
        // Karachi, Lahore and 50.
        SavePreferenceCall(repository, userId, CreatePreferenceRequest(listOf(1), listOf(2), 50, listOf(1), listOf(), "FTL", "true", "false"))()
        val saved = FetchUserPreferenceCall(repository, userId)().data
        assertEquals(listOf("Karachi"), saved.pickUpCities.map { it.name })
        assertEquals(listOf("Lahore"), saved.dropOffCities.map { it.name })
        assertEquals(50, saved.pricePerKm)
    }

    @Test
    fun aNewTruckerHasNoNotificationsButHasSettings() = runBlocking {
        assertTrue(gateway(HomeGateway::class.java).fetchNotifications().data.isEmpty())
        // Checks only that settings exist for the user id, not what they hold.
        assertTrue(gateway(NotificationsGateway::class.java).fetchNotificationPreferences(auth.first).data != null)
    }
}
