/*
 * Checks the Preferences screen opened from the drawer against the backend. Preferences are
 * created over HTTP for the signed-in user: pick-up city 1 and a price per km of 40. The screen's
 * view model must then show them. The test next taps the first "+ Add" card to open the selection
 * sheet. There it checks a city and saves it. It reads the saved drop-off cities back from the
 * backend and waits for the view model to show them too. Every wait goes through the dashboard's
 * idleUntil, so view model calls can resume on the main looper.
 */
package com.brisaza.trucker.dashboard.preference

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import com.brisaza.trucker.dashboard.preference.enums.PreferencesBottomSheetType
import com.brisaza.trucker.dashboard.preference.view.PreferenceFragment
import com.brisaza.trucker.dashboard.preference.view.PreferencesSelectionSheet
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.tap

/** J9: the drawer's Preferences loads the user's saved preferences and the option lists; a saved change is read back. */
@RunWith(start.AppTestRunner::class)
class PreferenceScreenTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Builds and runs the request, then parses the body as a JSON object. The use block closes the
     * response even if parsing throws.
     */
    private fun call(request: Request.Builder) = OkHttpClient().newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    @Test
    fun drawerPreferencesLoadsAndSavesTheUsersPreferences() {
        val phone = "03005550713"
        val dashboard = SignedInDashboard(server, phone)
        // The preference endpoints take the user's numeric id, so it is read from the username
        // lookup's data object.
        val userId = call(Request.Builder().url(server.baseUrl() + "user/username/$phone?isEmail=false")).getAsJsonObject("data")["id"].asInt
        // Created after sign-in but before the drawer is opened, so the screen's first load
        // already sees pick-up city 1 and price 40.
        call(Request.Builder().url(server.baseUrl() + "preferences/$userId/create").post(
            """{"pickUpCities":[1],"pricePerKm":40,"preferredShipmentType":"ANY"}""".toRequestBody("application/json".toMediaType())))

        assertTrue(dashboard.drawer("Preferences"))
        assertTrue(dashboard.idleUntil { dashboard.current is PreferenceFragment })
        // Later reads go through this view model instance, not through the fragment again.
        val viewModel = (dashboard.current as PreferenceFragment).viewModel.value
        // Waits for both the saved lanes and the vehicle options, because the asserts below need
        // them both.
        assertTrue(dashboard.idleUntil { viewModel.preferredLanes.value.isNotEmpty() && viewModel.vehicleTypeOptions.value.isNotEmpty() })
        assertEquals(listOf(1), viewModel.preferredLanes.value.map { (it as DropdownModel).id })
        // The assert expects selectedTabIndex to hold the saved price per km, 40.
        assertEquals(40, viewModel.selectedTabIndex.value)
        assertTrue(dashboard.node(dashboard.activity.getString(R.string.route)) != null)

        // The first "+ Add" card (drop-off cities: the pick-up cities are set) opens the selection sheet for its type;
        // a city checked there and saved is saved for the user, and the screen reads the saved preferences back.
        assertTrue(dashboard.idleUntil { viewModel.preferences.value.isNotEmpty() && dashboard.tap("+ Add") })
        // The sheet is a dialog fragment added to the nav host's child fragment manager, so that
        // is where it is looked for.
        val host = dashboard.host.childFragmentManager
        assertTrue(dashboard.idleUntil { host.fragments.any { it is PreferencesSelectionSheet } })
        // single() fails if more than one sheet is open.
        val sheet = host.fragments.filterIsInstance<PreferencesSelectionSheet>().single()
        assertEquals(PreferencesBottomSheetType.DROP_OFF, sheet.sheetType)
        // The sheet draws in its own dialog window, so node lookups and taps below are given that
        // window's decor view, not the activity's.
        val sheetView = sheet.dialog!!.window!!.decorView
        // The list's rows are a check box followed by its name.
        val check = {
            val name = dashboard.node("Lahore", sheetView)
            val rows = name?.parent?.children.orEmpty()
            rows.getOrNull(rows.indexOfFirst { it.id == name?.id } - 1)?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true
        }
        // Each try lays out the sheet first so its nodes are current. The check lambda finds the
        // "Lahore" text node and clicks the sibling just before it. If the name is not found yet,
        // indexOfFirst gives -1 and getOrNull(-2) gives null, so the check returns false and
        // idleUntil tries again.
        assertTrue(dashboard.idleUntil { dashboard.layOut(sheetView); check() })
        assertTrue(dashboard.idleUntil { dashboard.layOut(sheetView); tap(sheetView, "Save") })
        // Reads the drop-off cities from the backend's stored preferences on each call, so every
        // retry sees fresh data.
        val saved = { call(Request.Builder().url(server.baseUrl() + "preferences/$userId")).getAsJsonObject("data")["dropOffCities"] }
        // The backend must hold exactly one drop-off city, with id 2.
        assertTrue(dashboard.idleUntil { saved().let { it.isJsonArray && it.asJsonArray.map { c -> c.asJsonObject["id"].asInt } == listOf(2) } })
        // The assert expects preferredCargoTypes to show that same single id, 2.
        assertTrue(dashboard.idleUntil { viewModel.preferredCargoTypes.value.map { (it as DropdownModel).id } == listOf(2) })
        // Saving a drop-off city must leave the pick-up cities as they were.
        assertEquals(listOf(1), viewModel.preferredLanes.value.map { (it as DropdownModel).id })
    }
}
