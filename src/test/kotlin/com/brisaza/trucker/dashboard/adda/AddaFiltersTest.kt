/*
 * Runs the load board's filters through the real dashboard activity. The test signs in a user and
 * writes the token, a verified user and the base URL to storage, then opens the board and taps its
 * filter button. It exercises the dialog's UI-event relay and city selection, taps Done, and
 * collects the board's new paging flow with a bare PagingDataPresenter to read what loaded. Every
 * wait goes through await, which drains the main looper between checks.
 */
package com.brisaza.trucker.dashboard.adda

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.test.core.app.ApplicationProvider
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.common.model.ShipmentModel
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.view.AddaFiltersDialog
import com.brisaza.trucker.dashboard.adda.view.AddaFragment
import com.brisaza.trucker.dashboard.common.PartnerDashboardActivity
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J11: the load board's filter button opens the filters, which pass UI events on, and whose pickup city narrows the board when applied. */
@RunWith(start.AppTestRunner::class)
class AddaFiltersTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Drains the looper and checks again every 20 ms until done returns non-null, then returns
     * that value; after 10 seconds check throws "timed out". The deadline is tested only after
     * done, so a value that appears on the last pass is still returned.
     */
    private fun <T> await(done: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun pickupCityFilterNarrowsTheBoard() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val phone = "03005550612"
        val user = LedgerTestUser(server, phone)
        // The user id comes from the username lookup, sent without a token.
        val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/$phone?isEmail=false").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        // Written before the activity is built, so the dashboard's network calls go to the test
        // server.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            // The token is stored with its Bearer prefix already attached.
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            // The saved user is marked verified before the activity starts, so the board loads
            // under that status.
            AuthPreferenceStore(app).saveUser(UserModel(id = userId, phoneNumber = phone, isVerified = true))
        }
        val activity = Robolectric.buildActivity(PartnerDashboardActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container_dashboard) as NavHostFragment
        // As the home screen's new-loads entry opens the board.
        host.navController.navigate(R.id.action_Home_to_adda, android.os.Bundle().apply { putInt("TAB_INDEX", 0) })
        // Runs the navigation so the board fragment exists and is the primary navigation fragment.
        shadowOf(Looper.getMainLooper()).idle()
        val adda = host.childFragmentManager.primaryNavigationFragment as AddaFragment

        // Retries until the filter button is on screen and the tap succeeds; takeIf turns a failed
        // tap into null so await keeps going.
        await { activity.window.decorView.takeIf { start.tap(it, app.getString(R.string.filter)) } }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.AddaFiltersDialog, host.navController.currentDestination!!.id)
        val filters = host.childFragmentManager.primaryNavigationFragment as AddaFiltersDialog
        // The dialog passes a boolean UI event on to the dashboard's UI events.
        filters.uiEventObserver.slotA.value = true
        // Read back with no looper run in between, so the relay must pass the value on
        // synchronously.
        assertEquals(true, filters.uiEventObserver.uiEvent.value)
        // The cities, goods and vehicle types load with the dialog; the pickup selection sheet marks the chosen city.
        await { filters.viewModel.takeIf { it.goodsList.isNotEmpty() && it.vehicleList.isNotEmpty() } }
        // Waits for city 2 to appear in the pickup list, then marks it selected through its state.
        await { filters.viewModel.pickupCities.firstOrNull { it.id == 2 } }.isSelected.value = true
        // Gives the selection about 200 ms of looper runs before the board's current paging value
        // is captured.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // Kept by reference so a later wait can tell when applying the filter has replaced it.
        val before = adda.addaViewModel.dataState.value
        await { activity.window.decorView.takeIf { start.tap(it, app.getString(R.string.done)) } }
        // Done closes the dialog, and the wait ends once the board is the current destination
        // again.
        await { host.navController.currentDestination!!.id.takeIf { it == R.id.AddaFragment } }

        // The !== check compares identity, so only a newly emitted paging value ends the wait,
        // even one equal to the old value.
        val pages = await { adda.addaViewModel.dataState.value.takeIf { it !== before } }
        // This presenter ignores page events and is used only to drive loading and take a
        // snapshot.
        val presenter = object : PagingDataPresenter<ShipmentModel>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<ShipmentModel>) = Unit
        }
        // Collects in the board view model's scope, so collection stops when that scope is
        // cancelled.
        adda.addaViewModel.viewModelScope.launch { presenter.collectFrom(pages) }
        // Waits until the first refresh finishes; an earlier snapshot could be empty only because
        // nothing had loaded yet.
        await { presenter.loadStateFlow.value?.refresh?.takeIf { it is androidx.paging.LoadState.NotLoading } }
        // The only open load is picked up in Karachi (1), so none is left from Lahore (2).
        assertEquals(listOf(2), adda.addaViewModel.getSelectedPickups().map { it.id })
        assertEquals(emptyList<Int>(), presenter.snapshot().items.map { it.shipmentId })
    }
}
