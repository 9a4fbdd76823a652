/*
 * Seeds a local backend with a user whose fleet holds one vehicle. It writes the server's URL and
 * the user's token into the app's stores, then starts the cash book activity. The order matters
 * because the activity's first requests must reach this server already signed in. The test walks
 * from cash out to the Maintenance account, then uses select fleet to reach the entity sheet, and
 * checks that the sheet lists the vehicle. Finally it searches for the registration and checks
 * that the sheet selects that vehicle. The sheet runs in a dialog window, so allTexts merges its
 * texts with the activity's.
 */
package com.brisaza.cashbook.view.bottomsheets

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import gateway.GatewayProviderFive
import gateway.GatewayProviderSix
import com.brisaza.fleet.viewmodel.fetchUserFleet
import com.brisaza.fleet.viewmodel.gatewayCreateVehicle
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.cashbook.R
import com.brisaza.cashbook.view.CashbookActivity
import com.brisaza.preferences.auth.UserModel
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.ComposeTaps.idleUntil
import start.ComposeTaps.tap
import start.ComposeTaps.texts

/** J16: on the cash book's entry, an account of a vehicle offers "select fleet", which opens the entity sheet listing the fleet's vehicles. */
@RunWith(start.AppTestRunner::class)
class EntitySelectionSheetTest {
    /**
     * Port 0 lets the server pick a free port. Each test instance gets its own server, which is
     * stopped after the test.
     */
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun vehicleAccountOpensTheFleetsVehicles() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val phone = "03005550406"
        val user = LedgerTestUser(server, phone)
        // The user's id is read from the "data" object of the username lookup.
        val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/$phone?isEmail=false").build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        runBlocking {
            // The !! fails the test early if the user has no fleet.
            val fleetId = GatewayProviderSix(user.creator, user.dispatcher).fetchUserFleet(userId)!!.fleetId
            // The cast fails the test if the backend refused the vehicle.
            GatewayProviderFive(user.creator, user.dispatcher).gatewayCreateVehicle(null, "LES-4406", 2, 1, fleetId) as Resource.Success<*>
        }
        // commit writes the value synchronously, so the activity built below already reads this
        // server's URL.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = userId, phoneNumber = phone))
        }
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(CashbookActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val root = activity.window.decorView
        idleUntil { texts(root).contains(app.getString(com.brisaza.ledgercommon.R.string.cash_out)) }
        tap(root, app.getString(com.brisaza.ledgercommon.R.string.cash_out))
        // Maintenance is the vehicle account that offers select fleet.
        idleUntil { texts(root).contains("Maintenance") }
        // The amount and note fields' decorations (CashbookFieldLambda): "0" and the note's hint while both are empty.
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("0", app.getString(com.brisaza.common.R.string.hint_add_note))))
        tap(root, "Maintenance")
        idleUntil { texts(root).contains(app.getString(com.brisaza.ledgercommon.R.string.select_fleet)) }
        tap(root, app.getString(com.brisaza.ledgercommon.R.string.select_fleet))
        // The wait needs both the sheet's destination and the vehicle's text, because the
        // destination changes before the list has loaded.
        idleUntil { host.navController.currentDestination!!.id == R.id.entitySelectionSheet && allTexts(activity).contains("LES-4406") }
        assertEquals(R.id.entitySelectionSheet, host.navController.currentDestination!!.id)
        assertTrue(allTexts(activity).toString(), allTexts(activity).contains("LES-4406"))

        // A registration searched for becomes the sheet's selected vehicle.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<EntitySelectionSheet>().first()
        // Searches go to the sheet's own dialog window.
        val window = sheet.dialog!!.window!!.decorView
        start.ComposeTaps.type(window, app.getString(com.brisaza.ledgercommon.R.string.search_vehicle_no), "LES-4406")
        // Runs the keyboard action of the first node that has one, which submits the search as the
        // keyboard's action key would.
        start.ComposeTaps.nodes(window).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }.config[SemanticsActions.OnImeAction].action!!()
        idleUntil { sheet.selectedVehicle.value != null }
        assertEquals("LES-4406", sheet.selectedVehicle.value?.vehicleRegistration)
    }

    /** The texts of the activity's window and of the sheet's dialog window. */
    private fun allTexts(activity: CashbookActivity) = texts(activity.window.decorView) +
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.fragments
            .filterIsInstance<EntitySelectionSheet>().flatMap { sheet -> sheet.dialog?.window?.decorView?.let { texts(it) }.orEmpty() }
}
