package com.brisaza.digitize

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.brisaza.digitize.gateway.DigitizeGateway
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.digitize.view.DigitizeFragment
import com.brisaza.ledgercommon.model.SelectedLocationModel
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.common.PartnerDashboardActivity
import com.google.gson.JsonParser
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J15: from the dashboard, the digitize graph opens the add-trip screen, which loads cities and goods and saves the trip on Submit. */
@RunWith(start.AppTestRunner::class)
class DigitizeTripTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Clicks the Compose node whose text is [label], as a user's tap does. */
    private fun tap(view: View, label: String): Boolean {
        if (view is ViewRootForTest) {
            val nodes = generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten()
            val node = nodes.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
            val click = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
            if (click != null) return click()
        }
        return view is ViewGroup && (0 until view.childCount).any { tap(view.getChildAt(it), label) }
    }

    private val app = ApplicationProvider.getApplicationContext<Context>()

    /** A user signed in on the dashboard, whose host then opens the digitize graph with [args]. */
    private fun openDigitize(user: LedgerTestUser, phone: String, args: Bundle?): Pair<PartnerDashboardActivity, NavHostFragment> {
        val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/$phone?isEmail=false").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = userId, phoneNumber = phone))
        }
        val activity = Robolectric.buildActivity(PartnerDashboardActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container_dashboard) as NavHostFragment
        // The bookings list's add button and a trip's edit button navigate here the same way (action_*_to_digitize).
        host.navController.navigate(R.id.navigation_digitize, args)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity to host
    }

    private fun trips(user: LedgerTestUser): List<JsonObject> = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + "unfulfilled-trip/v1/all").header("authorization", "Bearer ${user.token}").build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonArray.map { it.asJsonObject } }

    @Test
    fun addTripSavesItOnTheBackend() {
        val user = LedgerTestUser(server, "03005550552")
        val (activity, host) = openDigitize(user, "03005550552", null)
        val vm = (host.childFragmentManager.primaryNavigationFragment as DigitizeFragment).viewModel
        waitFor { vm.cities.value.isNotEmpty() && vm.vehicleTypeState.value.isNotEmpty() }
        val karachi = vm.cities.value.first { it.name == "Karachi" }
        val lahore = vm.cities.value.first { it.name == "Lahore" }
        vm.pickupLocation = SelectedLocationModel(karachi.id, karachi.name, "Port road", Calendar.getInstance())
        vm.dropLocation = SelectedLocationModel(lahore.id, lahore.name, "Ring road", Calendar.getInstance())
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertTrue(tap(activity.window.decorView, app.getString(R.string.submit)))
        waitFor { host.navController.currentDestination!!.id != R.id.Digitize }
        assertEquals("saved: ${vm.createShipmentResult.value}, error: ${vm.errorMessage.value}", R.id.HomeFragment, host.navController.currentDestination!!.id)
        val trip = trips(user).single()
        assertEquals("Karachi", trip["pickUpCityName"].asString)
        assertEquals("Ring road", trip["dropOffAddress"].asString)
    }

    @Test
    fun aTripOpenedWithItsDataIsEditedInPlace() {
        val user = LedgerTestUser(server, "03005550553")
        val gateway = user.creator.create(DigitizeGateway::class.java)
        val request = DigitizeShipmentRequest(pickUpCity = 1, pickUpAddress = "Port", pickUpDateTime = "2026-12-15 10:00",
            dropOffCity = 2, dropOffAddress = "Mall Road", dropOffDateTime = "2026-12-16 10:00", customerId = 0)
        runBlocking { gateway.createDigitizeShipment(Gson().toJson(request).toRequestBody("application/json".toMediaType()), null, null, null) }
        val saved = runBlocking { gateway.fetchDigitizedTrip(trips(user).single()["id"].asInt).data!! }

        val (activity, host) = openDigitize(user, "03005550553", bundleOf("DIGITIZED_TRIP" to saved))
        val vm = (host.childFragmentManager.primaryNavigationFragment as DigitizeFragment).viewModel
        // The trip's id puts the screen in edit mode, its cities and addresses fill the form.
        assertEquals(true, vm.editMode.value)
        assertEquals("Lahore", vm.dropLocation!!.name)
        vm.dropLocation = vm.dropLocation!!.copy(address = "Canal road")
        waitFor { vm.vehicleTypeState.value.isNotEmpty() }

        assertTrue(tap(activity.window.decorView, app.getString(R.string.update)))
        waitFor { host.navController.currentDestination!!.id != R.id.Digitize }
        assertEquals(R.id.HomeFragment, host.navController.currentDestination!!.id)
        assertEquals("Canal road", trips(user).single()["dropOffAddress"].asString)
    }
}
