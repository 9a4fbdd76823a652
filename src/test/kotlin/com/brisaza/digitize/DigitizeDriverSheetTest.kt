/*
 * Drives the digitize screen's driver-selection sheet against a local backend. Two drivers are
 * created over plain HTTP, the sheet is opened through navigation, and its search is narrowed to
 * one driver. Its add button must then move navigation to the add-driver form. Every step waits
 * with idleUntil, because fleet loading, the dialog's window and navigation all settle
 * asynchronously. clickDescribed reaches the button by content description in the dialog's Compose
 * semantics tree.
 */
package com.brisaza.digitize

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.brisaza.digitize.view.DigitizeDriverSelectionSheet
import com.brisaza.digitize.view.DigitizeFragment
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J15: the digitize screen's driver sheet adds a driver: its add button (DriverSheetLambda's add action) opens the fleet's add-driver form. */
@RunWith(start.AppTestRunner::class)
class DigitizeDriverSheetTest {
    /**
     * Port 0 lets the server pick a free port; baseUrl() supplies it to the direct HTTP calls, and
     * stop() frees it after the test.
     */
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun driverSheetAddButtonOpensTheAddDriverForm() {
        val dashboard = SignedInDashboard(server, "03005550554")
        // Two of the fleet's drivers; the sheet's search lists only the one named like the query.
        val client = okhttp3.OkHttpClient()
        // Sends a GET, or a JSON POST when body is given, with the signed-in user's bearer token,
        // and returns the response's data element; use closes the response even when parsing
        // throws.
        fun call(path: String, body: String? = null) = client.newCall(okhttp3.Request.Builder().url(server.baseUrl() + path).header("authorization", "Bearer ${dashboard.user.token}")
            .apply { if (body != null) post(okhttp3.RequestBody.create("application/json".toMediaType(), body)) }.build()).execute()
            .use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject.get("data") }
        // The user id leads to the fleet id, which the new drivers must carry to appear in this
        // user's fleet.
        val userId = call("user/username/03005550554?isEmail=false").asJsonObject["id"].asInt
        val fleetId = call("fleet/user/$userId").asJsonObject["fleetId"].asInt
        // Two drivers with different names let the search below narrow the list from two entries
        // to one.
        for ((name, phone) in listOf("Bilal" to "03115550554", "Imran" to "03125550554"))
            call("driver/v2", """{"fullName":"$name","phoneNumber":"$phone","fleetId":$fleetId,"salary":0}""")
        dashboard.navController.navigate(com.brisaza.trucker.R.id.navigation_digitize)
        assertTrue(dashboard.idleUntil { dashboard.current is DigitizeFragment })
        dashboard.navController.navigate(R.id.digitize_to_assignFleet)
        // The sheet is a dialog fragment in the nav host's child fragment manager; once its window
        // exists, its Compose content can be reached through the decor view.
        assertTrue(dashboard.idleUntil { dashboard.host.childFragmentManager.fragments.any { it is DigitizeDriverSelectionSheet && it.dialog?.window != null } })
        val sheet = dashboard.host.childFragmentManager.fragments.filterIsInstance<DigitizeDriverSelectionSheet>().first()
        val window = sheet.dialog!!.window!!.decorView
        // Two entries means both drivers created above have loaded before the search runs.
        assertTrue(dashboard.idleUntil { sheet.fleets.size == 2 })
        // Finds the search field by its hint string and types a prefix that only one driver's name
        // starts with.
        start.ComposeTaps.type(window, sheet.getString(com.brisaza.fleet.R.string.search_driver), "Bil")
        // Invokes the field's IME action, as pressing search on the keyboard would, to run the
        // search.
        start.ComposeTaps.nodes(window).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }.config[SemanticsActions.OnImeAction].action!!()
        // This wait is not asserted; the assertion that follows reports the actual names if the
        // filter never applied.
        dashboard.idleUntil { sheet.fleets.size == 1 }
        assertEquals(listOf("Bilal"), sheet.fleets.map { it.fullName })
        // Lays out the window before each attempt so nodes composed since the last pass have
        // semantics to match.
        assertTrue(dashboard.idleUntil { dashboard.layOut(window); clickDescribed(window, "Add driver") })
        assertTrue(dashboard.idleUntil { dashboard.navController.currentDestination?.id == R.id.addDriverFragment })
        // Repeats the destination check without the safe call so a failure reports the actual id.
        assertEquals(R.id.addDriverFragment, dashboard.navController.currentDestination!!.id)
    }

    /** Clicks the Compose element described as [label] (an icon button), as a tap would; false when there is none. */
    private fun clickDescribed(view: View, label: String): Boolean = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }
            .flatten().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true }
            ?.let { node -> generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }?.invoke() } ?: false
        is ViewGroup -> (0 until view.childCount).any { clickDescribed(view.getChildAt(it), label) }
        else -> false
    }
}
