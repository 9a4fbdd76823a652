/*
 * Saves a driver and a vehicle through the add-driver and add-vehicle view models against a local
 * backend, each built by hand from the test user's creator and dispatcher. Field initializers
 * start the server, sign the user in and resolve the user's fleet id over HTTP before any test
 * runs. Each test then runs the submit collector or job directly and reads the Resource its view
 * model publishes.
 */
package com.brisaza.fleet

import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsLogger
import app.cache.LocalizedText
import app.fleet.addsheet.AddVehicleSubmitJob
import app.fleet.addsheet.DriverSubmitCollector
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.common.model.Driver
import com.brisaza.common.model.Vehicle
import com.brisaza.fleet.viewmodel.AddDriverBSViewModel
import com.brisaza.fleet.viewmodel.AddVehicleBSViewModel
import com.brisaza.fleet.viewmodel.fetchUserFleet
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonParser
import gateway.GatewayProviderFive
import gateway.GatewayProviderFour
import gateway.GatewayProviderSix
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J21: the add-driver and add-vehicle forms' saves, through their view models as the DI builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddFleetFormsTest {
    private val server = BackendServer.start(0)
    private val user = LedgerTestUser(server, "03007775000")
    private val prefs = AuthPreferenceStore(ApplicationProvider.getApplicationContext())
    /**
     * Reflection reaches Unsafe so FirebaseAnalytics, and later LocalizedText, can be allocated
     * without running constructors.
     */
    private val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
    private val logger = AnalyticsLogger(unsafe.allocateInstance(FirebaseAnalytics::class.java) as FirebaseAnalytics, false)
    /**
     * Runs for each test instance, so every test looks up the fleet again; fetchUserFleet must
     * return non-null or the !! throws.
     */
    private val fleetId = runBlocking {
        // The user id comes from the username lookup, sent here without an authorization header.
        val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/03007775000?isEmail=false").build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        GatewayProviderSix(user.creator, user.dispatcher).fetchUserFleet(userId)!!.fleetId
    }
    /**
     * An empty temporary file with a .jpg suffix is the photo both forms send.
     */
    private val photo = File.createTempFile("empty", ".jpg")

    @After
    fun stop() = server.stop()

    @Test
    fun savedDriverClosesTheForm() = runBlocking {
        val vm = AddDriverBSViewModel(GatewayProviderFour(user.creator, user.dispatcher), logger, prefs)
        vm.fullName.value = "Bilal Khan"
        vm.phoneNumber.value = "03117775000"
        vm.region.value = "15000"
        // emit suspends inside runBlocking, so the save has finished before the assertions run.
        DriverSubmitCollector(fleetId, vm, photo).emit(null)

        // The cast fails unless closeEvent holds a Success whose data is the saved Driver.
        val saved = (vm.closeEvent.value as Resource.Success<*>).data as Driver
        assertEquals("Bilal Khan", saved.fullName)
        // Loading is off again once the save completes.
        assertFalse(vm.loading.value!!.isLoading)
        // The form's rules: a name needs four characters
        assertFalse(AddDriverBSViewModel.isFullNameValid("Ali"))
    }

    @Test
    fun savedVehicleIsPostedToTheForm() = runBlocking {
        val vm = AddVehicleBSViewModel(GatewayProviderFive(user.creator, user.dispatcher), logger,
            unsafe.allocateInstance(LocalizedText::class.java) as LocalizedText, prefs)
        // Loads the vehicle types first, because the submit below uses the first type's id.
        vm.getVehicleTypes()
        // Invoking the job runs the save inline within runBlocking.
        AddVehicleSubmitJob(vm, photo, vm.vehicleTypes.value.first().id, fleetId, "LES-5000", 1)()

        // The saved Vehicle is read from vehicleTypeEvent, and the cast fails unless it holds a
        // Success.
        val saved = (vm.vehicleTypeEvent.value as Resource.Success<*>).data as Vehicle
        assertEquals("LES-5000", saved.vehicleRegistration)
    }
}
