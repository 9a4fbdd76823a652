/*
 * Covers the add-trip screen reached from the dashboard's digitize destination, against a local
 * backend. One test sets pickup and drop-off on the view model and taps Submit. Another opens the
 * screen with a saved trip in its arguments and taps Update. Both then check the backend's
 * unfulfilled-trip list. A third test recreates an activity holding DropdownSheet and expects the
 * rebuilt sheet to return its original option and mode as a fragment result. The dashboard tests
 * wait with idleUntil because loading and navigation run asynchronously.
 */
package com.brisaza.digitize

import android.os.Bundle
import android.os.Looper
import android.widget.ListView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.brisaza.digitize.gateway.DigitizeGateway
import com.brisaza.digitize.view.DigitizeFragment
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.ledgercommon.model.SelectedLocationModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dropdown.DropdownSheet
import java.util.Calendar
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J15: from the dashboard, the digitize graph opens the add-trip screen, which loads cities and goods and saves the trip on Submit. */
@RunWith(start.AppTestRunner::class)
class DigitizeTripTest {
    /**
     * Each test instance starts its own server, which stop() shuts down afterwards.
     */
    private val server = BackendServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<android.content.Context>()

    @After
    fun stop() = server.stop()

    /**
     * Reads the user's trips straight from the backend rather than through the app, so the checks
     * see what was actually saved; a reply without a data array throws here.
     */
    private fun trips(dashboard: SignedInDashboard): List<JsonObject> = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + "unfulfilled-trip/v1/all").header("authorization", "Bearer ${dashboard.user.token}").build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonArray.map { it.asJsonObject } }

    @Test
    fun addTripSavesItOnTheBackend() {
        val dashboard = SignedInDashboard(server, "03005550552")
        // The bookings list's and home's add buttons navigate here the same way (action_*_to_digitize).
        dashboard.navController.navigate(R.id.navigation_digitize)
        // Not asserted; the cast on the next line fails if the fragment never became current.
        dashboard.idleUntil { dashboard.current is DigitizeFragment }
        val vm = (dashboard.current as DigitizeFragment).viewModel
        // Submit needs both cities and goods types loaded, and the cities supply the ids used
        // below.
        assertTrue(dashboard.idleUntil { vm.cities.value.isNotEmpty() && vm.vehicleTypeState.value.isNotEmpty() })
        val karachi = vm.cities.value.first { it.name == "Karachi" }
        val lahore = vm.cities.value.first { it.name == "Lahore" }
        // Setting both locations directly skips the city pickers; both dates are the current time.
        vm.pickupLocation = SelectedLocationModel(karachi.id, karachi.name, "Port road", Calendar.getInstance())
        vm.dropLocation = SelectedLocationModel(lahore.id, lahore.name, "Ring road", Calendar.getInstance())
        dashboard.idleUntil { true }

        assertTrue(dashboard.tap(app.getString(R.string.submit)))
        // Leaving the Digitize destination signals the submit finished, and the assertion message
        // carries the result and error if it ended up somewhere else.
        dashboard.idleUntil { dashboard.navController.currentDestination!!.id != R.id.Digitize }
        assertEquals("saved: ${vm.createShipmentResult.value}, error: ${vm.errorMessage.value}", R.id.HomeFragment, dashboard.navController.currentDestination!!.id)
        // single() holds because each test signs in its own number, so the list has only this
        // user's trip.
        val trip = trips(dashboard).single()
        assertEquals("Karachi", trip["pickUpCityName"].asString)
        assertEquals("Ring road", trip["dropOffAddress"].asString)
    }

    @Test
    fun aTripOpenedWithItsDataIsEditedInPlace() {
        val dashboard = SignedInDashboard(server, "03005550553")
        val gateway = dashboard.user.creator.create(DigitizeGateway::class.java)
        // Created straight through the gateway with no files, so the screen opens a trip that
        // already exists.
        val request = DigitizeShipmentRequest(pickUpCity = 1, pickUpAddress = "Port", pickUpDateTime = "2026-12-15 10:00",
            dropOffCity = 2, dropOffAddress = "Mall Road", dropOffDateTime = "2026-12-16 10:00", customerId = 0)
        runBlocking { gateway.createDigitizeShipment(Gson().toJson(request).toRequestBody("application/json".toMediaType()), null, null, null) }
        // This fetched trip is the object handed to the screen as its argument.
        val saved = runBlocking { gateway.fetchDigitizedTrip(trips(dashboard).single()["id"].asInt).data!! }

        dashboard.navController.navigate(R.id.navigation_digitize, bundleOf("DIGITIZED_TRIP" to saved))
        dashboard.idleUntil { dashboard.current is DigitizeFragment }
        val vm = (dashboard.current as DigitizeFragment).viewModel
        // The trip's id puts the screen in edit mode, its cities and addresses fill the form.
        assertEquals(true, vm.editMode.value)
        assertEquals("Lahore", vm.dropLocation!!.name)
        // copy keeps the city and date and changes only the address.
        vm.dropLocation = vm.dropLocation!!.copy(address = "Canal road")
        // Update also waits for goods types to load, as the submit path does.
        dashboard.idleUntil { vm.vehicleTypeState.value.isNotEmpty() }

        assertTrue(dashboard.tap(app.getString(R.string.update)))
        dashboard.idleUntil { dashboard.navController.currentDestination!!.id != R.id.Digitize }
        assertEquals(R.id.HomeFragment, dashboard.navController.currentDestination!!.id)
        // The list still holds one trip, not a second one, and it now carries the new address.
        assertEquals("Canal road", trips(dashboard).single()["dropOffAddress"].asString)
    }

    @Test
    fun aRecreatedDropdownSheetKeepsItsOptionsAndMode() {
        // setup() brings the activity to resumed, so the sheet can be shown straight away.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The true flag is the mode expected back in the result.
        DropdownSheet.show(controller.get().supportFragmentManager, arrayListOf(DropdownModel(7, "Karachi")), true)
        shadowOf(Looper.getMainLooper()).idle()
        // Recreation destroys and rebuilds the activity, so the sheet's one option and its mode
        // must survive through its saved state.
        controller.recreate()
        val manager = controller.get().supportFragmentManager
        var picked: Bundle? = null
        // The listener goes on the new activity's manager, since the one from before recreation is
        // gone.
        manager.setFragmentResultListener(DropdownSheet.RESULT_KEY, controller.get()) { _, result -> picked = result }
        // The sheet is found under RESULT_KEY as its tag, and its root view is the list.
        val list = (manager.findFragmentByTag(DropdownSheet.RESULT_KEY) as DropdownSheet).view as ListView
        // Clicks the first row, position 0 with id 0.
        list.performItemClick(list, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The result bundle carries the option's id and name plus the mode flag.
        assertEquals(listOf(7, "Karachi", true), listOf(picked!!.getInt("id"), picked!!.getString("name"), picked!!.getBoolean("mode")))
    }
}
