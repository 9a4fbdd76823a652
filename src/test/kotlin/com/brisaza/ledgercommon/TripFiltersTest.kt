package com.brisaza.ledgercommon

import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.core.GatewayHolder
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.ledgercommon.createtransaction.view.main.CreateTransactionFragment
import com.brisaza.ledgercommon.createtransaction.view.trip.filter.TripFiltersFragment
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.common.PartnerDashboardActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.ComposeTaps.idleUntil
import start.ComposeTaps.tap
import start.ComposeTaps.texts

/** J17: the trip filters of a new entry load the cities, then the user's customers, each list led by its "all" entry. */
@RunWith(start.AppTestRunner::class)
class TripFiltersTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun loadsTheCitiesAndThenTheCustomers() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val user = LedgerTestUser(server, "03005550431")
        runBlocking {
            GatewayHolder(user.creator, user.dispatcher).gatewayAccessor.value.saveLedgerContact(
                """{"fullName":"Rashid Goods","phoneNumber":"03001112244","contactType":"CUSTOMER"}""".toRequestBody("application/json".toMediaType()), null)
        }
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = 1, phoneNumber = "03005550431"))
        }
        val activity = Robolectric.buildActivity(PartnerDashboardActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container_dashboard) as NavHostFragment
        host.navController.navigate(R.id.action_HomeFragment_to_navigation_ledger_dashboard)
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val revenue = app.getString(com.brisaza.ledgercommon.R.string.revenue_title)
        idleUntil { texts(root).contains(revenue) }
        tap(root, revenue)
        idleUntil { host.childFragmentManager.primaryNavigationFragment is CreateTransactionFragment }
        host.navController.navigate(com.brisaza.ledgercommon.R.id.tripFiltersFragment)
        idleUntil { host.childFragmentManager.primaryNavigationFragment is TripFiltersFragment }
        val filters = host.childFragmentManager.primaryNavigationFragment as TripFiltersFragment
        val viewModel = filters.getViewModelHolder().value as CreateTransactionViewModel
        idleUntil { viewModel.customersList.value.size > 1 }
        val allCities = app.getString(com.brisaza.ledgercommon.R.string.all_cities)
        val cities = viewModel.citiesList.value
        assertEquals(-1 to allCities, cities[0].id to cities[0].name)
        assertTrue(cities.toString(), cities.size > 1 && cities.drop(1).all { it.id > 0 && it.name.isNotEmpty() })
        assertEquals(listOf("All Customer", "Rashid Goods"), viewModel.customersList.value.map { it.name })
        assertEquals(allCities, viewModel.selectedCity.value.name)
    }
}
