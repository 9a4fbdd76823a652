/*
 * Runs the partner dashboard under Robolectric against a local backend. The tests check that a
 * fleet's driver and vehicle open their detail screens, and that a vehicle's edited registration
 * is saved or refused. Each test first seeds data through the gateway providers. openFleet then
 * stores the backend address, token and user so the activity starts signed in, and moves it to the
 * fleet destination. From there the tests tap by text with tapWhenShown. That helper, like every
 * other wait here, goes through waitFor, which idles the main looper and draws the registered
 * windows until a lookup returns non-null. nodes walks the Compose semantics trees under a view so
 * lookups can read texts and actions.
 */
package com.brisaza.fleet

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.fleet.viewmodel.fetchUserFleet
import com.brisaza.fleet.viewmodel.gatewayCreateVehicle
import com.brisaza.fleet.viewmodel.getVehicle
import com.brisaza.fleet.viewmodel.getVehicleTypes
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.common.PartnerDashboardActivity
import com.google.gson.JsonParser
import gateway.GatewayProviderFive
import gateway.GatewayProviderFour
import com.brisaza.fleet.model.request.CreateDriverRequest
import com.brisaza.fleet.viewmodel.gatewayCreateDriver
import gateway.GatewayProviderSix
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J21: the fleet's vehicles and drivers open their screens from the fleet; a vehicle's details are edited and saved on the backend. */
@RunWith(start.AppTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class FleetDetailScreensTest {
    /**
     * Each test instance gets its own backend, and stop() shuts it down after the test.
     */
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Field initialisers run top to bottom, so the backend exists before the user is made on it
     * and the user exists before its id and fleet are read.
     */
    private val user = LedgerTestUser(server, "03007776000")
    /**
     * Looks the user up by phone number and reads data.id from the JSON reply; both fetchUserFleet
     * and the stored UserModel need this id.
     */
    private val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/03007776000?isEmail=false").build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
    private val fleets = GatewayProviderSix(user.creator, user.dispatcher)
    /**
     * The !! makes construction of the test instance fail if the backend returns no fleet for the
     * user.
     */
    private val fleetId = runBlocking { fleets.fetchUserFleet(userId)!!.fleetId }

    /** The signed-in user's dashboard, moved on to the fleet screen (as home's fleet entry does). */
    private fun openFleet(): Pair<NavHostFragment, View> {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // Writes BASE_URL into the package-named preferences with commit(), which writes
        // synchronously, so the value is in place before the activity is built.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            // The token is stored with its Bearer prefix, and the stored user carries the id
            // looked up above.
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = userId, phoneNumber = "03007776000"))
        }
        // setup() takes the activity through create, start and resume, so the nav host fragment
        // exists when it is looked up.
        val activity = Robolectric.buildActivity(PartnerDashboardActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(com.brisaza.trucker.R.id.nav_host_container_dashboard) as NavHostFragment
        // Goes to the fleet through the home-to-fleet action instead of tapping home's entry.
        host.navController.navigate(com.brisaza.trucker.R.id.action_Home_to_fleet)
        // Added so that every waitFor pass draws this window, which lets Compose measure and place
        // the fleet screen.
        windows += activity.window.decorView
        return host to activity.window.decorView
    }

    @Test
    fun fleetDriverOpensTheDriversDetails() {
        // The driver is created before the activity is built; its salary text is what the driver's
        // screen is later expected to show.
        runBlocking { GatewayProviderFour(user.creator, user.dispatcher).gatewayCreateDriver(CreateDriverRequest(fleetId, "Bilal Khan", "03117776000", "25000"), null) }
        val (host, root) = openFleet()

        tapWhenShown(root, "Bilal Khan")
        // tapWhenShown returns only once the tap reports success, so the navigation it triggers is
        // checked straight away.
        assertEquals(R.id.driversTransactionListingFragment, host.navController.currentDestination!!.id)
        // The driver's dashboard, loaded by the driver's id
        waitFor { nodes(root).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Salary: 25000" } == true } }
    }

    @Test
    fun fleetVehicleOpensItsDetailsAndSavesThem() {
        val vehicles = GatewayProviderFive(user.creator, user.dispatcher)
        val vehicleId = runBlocking {
            // Both vehicles use the first type the backend lists, and both go into the same fleet.
            val type = vehicles.getVehicleTypes().first().id
            // This second vehicle holds the registration that the edit later tries to take, which
            // is what provokes the duplicate refusal.
            vehicles.gatewayCreateVehicle(null, "LES-7000", type, 1, fleetId)
            (vehicles.gatewayCreateVehicle(null, "LES-6000", type, 1, fleetId) as com.brisaza.base.Resource.Success).data.vehicleId
        }
        val (host, root) = openFleet()

        // The vehicles are reached through their Vehicles label before a vehicle's registration
        // can be tapped.
        tapWhenShown(root, "Vehicles")
        tapWhenShown(root, "LES-6000")
        // The first tap on the registration leads to the entry listing, and the details screen is
        // one more tap away.
        assertEquals(R.id.entryListingFragment, host.navController.currentDestination!!.id)
        // The vehicle's card opens its details, where the registration is edited and saved.
        tapWhenShown(root, "LES-6000")
        // This asserts that the second tap on the same text lands on the vehicle detail
        // destination.
        assertEquals(R.id.vehicleDetailFragment, host.navController.currentDestination!!.id)
        // The first node with a SetText action is taken as the registration field, so an editable
        // node placed before it would change what the test edits.
        val field = waitFor { nodes(root).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
        // Another vehicle's registration is refused: the error is shown and the screen stays.
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("LES-7000"))
        // The nav host's primary navigation fragment is the shown destination, and its view model
        // carries the save result.
        tapWhenShown(root, "Done")
        // The cast fails the test if the shown destination is not the vehicle detail fragment.
        val detail = host.childFragmentManager.primaryNavigationFragment as com.brisaza.fleet.view.VehicleDetailFragment
        // The wait ends only once makeEvent holds a ResourceError; null or any other value keeps
        // it waiting.
        waitFor { detail.addVehicleViewModel.makeEvent.value as? com.brisaza.base.Resource.ResourceError<*> }
        // ShadowToast records the latest toast shown, so the refusal text is read from it.
        assertEquals("Registration number already exists", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.vehicleDetailFragment, host.navController.currentDestination!!.id)
        // The same field node is given a registration that the other vehicle does not hold.
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("LES-6001"))
        tapWhenShown(root, "Done")

        // Saved, the screen goes back to the fleet.
        waitFor { host.navController.currentDestination!!.id.takeIf { it == R.id.fleet } }
        // Reads the vehicle back from the backend by the id returned at creation, so the check
        // does not depend on what the screen shows.
        assertEquals("LES-6001", runBlocking { fleets.getVehicle(vehicleId) }!!.vehicleRegistration)
    }

    /** The windows on screen, drawn on each frame of [waitFor]. */
    private val windows = mutableListOf<View>()

    /**
     * Runs the main looper (answers come back on OkHttp's threads) until [find] gives a value. Each
     * pass draws the windows, as a frame does: Compose measures and places its layout when drawn.
     */
    private fun <T> waitFor(find: () -> T?): T {
        // Up to 300 passes, each advancing the looper's clock by 20 ms and sleeping 20 ms of real
        // time, so a lookup gets at least six real seconds before the timed out error.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            // Windows with zero width or height are skipped, since a bitmap cannot be created with
            // a zero dimension.
            windows.filter { it.width > 0 && it.height > 0 }
                .forEach { it.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(it.width, it.height, android.graphics.Bitmap.Config.ARGB_8888))) }
            // A non-null result returns from waitFor itself, which ends the repeat early.
            find()?.let { return it }
            // The real sleep gives OkHttp's threads time to deliver replies before the next idle.
            Thread.sleep(20)
        }
        error("timed out")
    }

    /** Taps the element with the text [label] once it is shown. */
    private fun tapWhenShown(root: View, label: String) = waitFor { start.tap(root, label).takeIf { it } }

    /**
     * For a Compose root it gathers every node level by level from the unmerged root, stopping
     * when a level is empty. Other view groups are searched child by child, and any other view
     * yields nothing.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten().toList()
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }
}
