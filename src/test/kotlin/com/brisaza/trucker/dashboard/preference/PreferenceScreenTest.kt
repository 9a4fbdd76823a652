package com.brisaza.trucker.dashboard.preference

import backend.BackendServer
import com.brisaza.ledgercommon.model.DropdownModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import com.brisaza.trucker.dashboard.preference.enums.PreferencesBottomSheetType
import com.brisaza.trucker.dashboard.preference.view.PreferenceFragment
import com.google.android.material.navigation.NavigationView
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

/** J9: the drawer's Preferences loads the user's saved preferences and the option lists; a saved change is read back. */
@RunWith(start.AppTestRunner::class)
class PreferenceScreenTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    private fun call(request: Request.Builder) = OkHttpClient().newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    @Test
    fun drawerPreferencesLoadsAndSavesTheUsersPreferences() {
        val phone = "03005550713"
        val dashboard = SignedInDashboard(server, phone)
        val userId = call(Request.Builder().url(server.baseUrl() + "user/username/$phone?isEmail=false")).getAsJsonObject("data")["id"].asInt
        call(Request.Builder().url(server.baseUrl() + "preferences/$userId/create").post(
            """{"pickUpCities":[1],"pricePerKm":40,"preferredShipmentType":"ANY"}""".toRequestBody("application/json".toMediaType())))

        val menu = dashboard.activity.findViewById<NavigationView>(R.id.nav_view)!!.menu
        dashboard.activity.onNavigationItemSelected(menu.findItem(R.id.navigation_preferences))
        assertTrue(dashboard.idleUntil { dashboard.current is PreferenceFragment })
        val viewModel = (dashboard.current as PreferenceFragment).viewModel.value
        assertTrue(dashboard.idleUntil { viewModel.preferredLanes.value.isNotEmpty() && viewModel.vehicleTypeOptions.value.isNotEmpty() })
        assertEquals(listOf(1), viewModel.preferredLanes.value.map { (it as DropdownModel).id })
        assertEquals(40, viewModel.selectedTabIndex.value)
        assertTrue(dashboard.node(dashboard.activity.getString(R.string.route)) != null)

        // A drop-off city chosen in the selection sheet is saved, and the screen reads the saved preferences back.
        viewModel.savePreferences(PreferencesBottomSheetType.DROP_OFF, listOf(DropdownModel(2, "chosen")), "", null)
        assertTrue(dashboard.idleUntil { viewModel.preferredCargoTypes.value.any { (it as DropdownModel).name != "chosen" } })
        val saved = call(Request.Builder().url(server.baseUrl() + "preferences/$userId")).getAsJsonObject("data")
        assertEquals(2, saved.getAsJsonArray("dropOffCities")[0].asJsonObject["id"].asInt)
        assertEquals(listOf(1), viewModel.preferredLanes.value.map { (it as DropdownModel).id })
    }
}
