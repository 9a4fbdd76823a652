package com.brisaza.digitize

import android.content.Context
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

    @Test
    fun addTripSavesItOnTheBackend() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val user = LedgerTestUser(server, "03005550552")
        val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/03005550552?isEmail=false").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = userId, phoneNumber = "03005550552"))
        }
        val activity = Robolectric.buildActivity(PartnerDashboardActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container_dashboard) as NavHostFragment
        // The bookings list's add button navigates here the same way (action_BookingFragment_to_digitize).
        host.navController.navigate(R.id.navigation_digitize)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as DigitizeFragment
        val vm = screen.viewModel
        waitFor { vm.cities.value.isNotEmpty() && vm.vehicleTypeState.value.isNotEmpty() }
        val karachi = vm.cities.value.first { it.name == "Karachi" }
        val lahore = vm.cities.value.first { it.name == "Lahore" }
        vm.pickupLocation = SelectedLocationModel(karachi.id, karachi.name, "Port road", Calendar.getInstance())
        vm.dropLocation = SelectedLocationModel(lahore.id, lahore.name, "Ring road", Calendar.getInstance())
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertTrue(tap(activity.window.decorView, app.getString(R.string.submit)))
        waitFor { host.navController.currentDestination!!.id != R.id.Digitize }
        assertEquals("saved: ${vm.createShipmentResult.value}, error: ${vm.errorMessage.value}", R.id.HomeFragment, host.navController.currentDestination!!.id)
        val trips = OkHttpClient().newCall(
            Request.Builder().url(server.baseUrl() + "unfulfilled-trip/v1/all").header("authorization", "Bearer ${user.token}").build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"] }
        val trip = (if (trips.isJsonArray) trips.asJsonArray else trips.asJsonObject.getAsJsonArray("content")).single().asJsonObject
        assertEquals("Karachi", trip["pickUpCityName"].asString)
        assertEquals("Ring road", trip["dropOffAddress"].asString)
    }
}
