/*
 * Builds ManageFleetViewModel by hand against a local backend and checks two of its loads: the
 * driver search and the dashboard refresh. The data is seeded through the gateway providers and
 * AuthPreferenceStore. The test then launches the search in the view model's scope and polls
 * driverList, idling the main looper, until the list is set or ten seconds pass. refreshDashboard
 * is polled the same way through message, whose Success data must be a FleetResponse that lists
 * the seeded vehicle.
 */
package com.brisaza.fleet

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsLogger
import app.cache.LocalizedText
import app.core.GatewayHolder
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import app.ledger.calls.LedgerService
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.common.model.FleetResponse
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import app.fleet.addsheet.collectSearchResultsCoroutine
import com.brisaza.fleet.model.request.CreateDriverRequest
import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import com.brisaza.fleet.viewmodel.gatewayCreateDriver
import gateway.GatewayProviderFour
import kotlinx.coroutines.launch
import com.brisaza.fleet.viewmodel.fetchUserFleet
import com.brisaza.fleet.viewmodel.gatewayCreateVehicle
import com.brisaza.fleet.viewmodel.getVehicleTypes
import com.brisaza.preferences.auth.UserModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import gateway.GatewayProviderFive
import gateway.GatewayProviderSix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J21: the fleet screen's load, through its view model: the signed-in user's fleet with its vehicles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ManageFleetViewModelTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun dashboardLoadsTheSignedInUsersFleetAndTheSearchFindsItsDriver() {
        val user = LedgerTestUser(server, "03007774000")
        val fleet = GatewayProviderSix(user.creator, user.dispatcher)
        val vehicles = GatewayProviderFive(user.creator, user.dispatcher)
        // The Robolectric application supplies the context for the preference store passed to the
        // view model.
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val prefs = AuthPreferenceStore(context)
        val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/03007774000?isEmail=false").build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        // Creates one vehicle in the user's fleet and stores the user in the same preference store
        // the view model receives.
        runBlocking {
            val fleetId = fleet.fetchUserFleet(userId)!!.fleetId
            vehicles.gatewayCreateVehicle(null, "LES-3000", vehicles.getVehicleTypes().first().id, 1, fleetId)
            prefs.saveUser(UserModel(id = userId, phoneNumber = "03007774000"))
        }
        // Reads Unsafe's singleton by reflection. allocateInstance then makes the
        // FirebaseAnalytics and LocalizedText objects without running any constructor, so their
        // fields hold default values.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val vm = ManageFleetViewModel(fleet, prefs, GatewayHolder(user.creator, user.dispatcher),
            LedgerService(user.creator, user.dispatcher, Dispatchers.IO),
            AnalyticsLogger(unsafe.allocateInstance(FirebaseAnalytics::class.java) as FirebaseAnalytics, false),
            unsafe.allocateInstance(LocalizedText::class.java) as LocalizedText)

        // The fleet search: a query that starts with the stored code finds the driver by the rest
        runBlocking {
            // The driver's number is stored without the phone code that the search query below
            // puts in front of it.
            GatewayProviderFour(user.creator, user.dispatcher).gatewayCreateDriver(CreateDriverRequest(fleet.fetchUserFleet(userId)!!.fleetId, "Ali Khan", "3007774100", "0"), null)
            // Writes PHONE_CODE directly into the store's DataStore, where the search's query is
            // compared against it.
            prefs.dataStore.edit { it[stringPreferencesKey("PHONE_CODE")] = "+92" }
        }
        // Launched in viewModelScope, which dispatches on the main looper that the loop below
        // idles; a fresh BooleanRef and false are the helper's remaining arguments.
        val search = vm.viewModelScope.launch { vm.collectSearchResultsCoroutine("+923007774100", kotlin.jvm.internal.Ref.BooleanRef(), false) }
        val searchDeadline = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds: idle runs queued main-thread work, and the sleep gives
        // backend replies time to arrive on other threads.
        while (vm.driverList.value == null && System.currentTimeMillis() < searchDeadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The search is cancelled once it has answered, so its coroutine stops before the refresh.
        search.cancel()
        assertEquals(listOf("Ali Khan"), vm.driverList.value!!.map { it.fullName })

        // Starts the dashboard load, whose result arrives in message.
        vm.refreshDashboard()
        val deadline = System.currentTimeMillis() + 10_000
        // The same ten-second poll as above, this time waiting on message, which stays null until
        // the refresh posts a result.
        while (vm.message.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The casts fail the test if the result is not a Success or its data is not a
        // FleetResponse.
        val loaded = (vm.message.value as Resource.Success<*>).data as FleetResponse
        assertEquals(listOf("LES-3000"), loaded.vehicleList.map { it.vehicleRegistration })
    }
}
