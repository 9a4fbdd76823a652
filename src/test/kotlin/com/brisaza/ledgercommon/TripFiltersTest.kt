/*
 * Drives the partner dashboard to a new revenue entry for a fresh user with saved customers, then
 * checks two parts of that entry's trip selection. openNewEntry saves the customers, stores the
 * base URL, token and user, builds the activity and taps the revenue action. It returns the nav
 * host once the create form is shown. One test opens the trip filters and reads the
 * create-transaction view model's city and customer lists. The other opens the trip sheet, reads
 * the names its list draws, then searches.
 */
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
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.brisaza.ledgercommon.createtransaction.view.trip.TripSelectionBottomSheet
import start.ComposeTaps.idleUntil
import start.ComposeTaps.nodes
import start.ComposeTaps.tap
import start.ComposeTaps.texts

/** J17: the trip filters of a new entry load the cities, then the user's customers, each list led by its "all" entry; the trip sheet's TIN search filters by name. */
@RunWith(start.AppTestRunner::class)
class TripFiltersTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    /** Signs in [phone] with the given customers and opens a new revenue entry; returns the ledger's nav host. */
    private fun openNewEntry(phone: String, customers: List<Pair<String, String>>): NavHostFragment {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val user = LedgerTestUser(server, phone)
        runBlocking {
            // One saveLedgerContact call per name and number pair, each saved as a CUSTOMER before
            // the app starts.
            for ((name, number) in customers)
                GatewayHolder(user.creator, user.dispatcher).gatewayAccessor.value.saveLedgerContact(
                    """{"fullName":"$name","phoneNumber":"$number","contactType":"CUSTOMER"}""".toRequestBody("application/json".toMediaType()), null)
        }
        // commit() writes synchronously, so the server's address is stored before the activity is
        // built.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = 1, phoneNumber = phone))
        }
        val activity = Robolectric.buildActivity(PartnerDashboardActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container_dashboard) as NavHostFragment
        host.navController.navigate(R.id.action_HomeFragment_to_navigation_ledger_dashboard)
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val revenue = app.getString(com.brisaza.ledgercommon.R.string.revenue_title)
        // The revenue action is found by its localized text, so the wait lasts until the dashboard
        // has drawn it.
        idleUntil { texts(root).contains(revenue) }
        tap(root, revenue)
        idleUntil { host.childFragmentManager.primaryNavigationFragment is CreateTransactionFragment }
        return host
    }

    @Test
    fun loadsTheCitiesAndThenTheCustomers() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val host = openNewEntry("03005550431", listOf("Rashid Goods" to "03001112244"))
        // The filters are navigated to by destination id while the create form is shown.
        host.navController.navigate(com.brisaza.ledgercommon.R.id.tripFiltersFragment)
        idleUntil { host.childFragmentManager.primaryNavigationFragment is TripFiltersFragment }
        val filters = host.childFragmentManager.primaryNavigationFragment as TripFiltersFragment
        // The filters' view model comes from getViewModelHolder and is cast to
        // CreateTransactionViewModel to read its lists.
        val viewModel = filters.getViewModelHolder().value as CreateTransactionViewModel
        // Waits for more than one customer, the "all" entry plus the loaded ones; the cities are
        // read only after this, since they load first.
        idleUntil { viewModel.customersList.value.size > 1 }
        val allCities = app.getString(com.brisaza.ledgercommon.R.string.all_cities)
        val cities = viewModel.citiesList.value
        // The first city is the all-cities entry, with id -1 and the localized all_cities name.
        assertEquals(-1 to allCities, cities[0].id to cities[0].name)
        // Every other city needs a positive id and a non-empty name; the failure message prints
        // the whole list.
        assertTrue(cities.toString(), cities.size > 1 && cities.drop(1).all { it.id > 0 && it.name.isNotEmpty() })
        // The customers start with the literal "All Customer" entry, then the one saved customer.
        assertEquals(listOf("All Customer", "Rashid Goods"), viewModel.customersList.value.map { it.name })
        // The selected city starts as the all-cities entry.
        assertEquals(allCities, viewModel.selectedCity.value.name)
    }

    /** The trip sheet's search on its TIN tab lists only the entries named like the typed text. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun tinSearchFiltersByTheTypedText() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val host = openNewEntry("03005550432", listOf("Rashid Goods" to "03001112245", "Kamal Traders" to "03001112246"))
        host.navController.navigate(com.brisaza.ledgercommon.R.id.action_CreateTransaction_to_tripSelectionBottomSheet)
        // Looks up the open TripSelectionBottomSheet's dialog window on each call; it is null
        // until the sheet is shown.
        val window = { host.childFragmentManager.fragments.filterIsInstance<TripSelectionBottomSheet>().firstOrNull()?.dialog?.window?.decorView }
        // The names the sheet's list shows, once its window is drawn (the pager lays its pages out when drawn).
        val names = {
            window()?.takeIf { it.width > 0 }?.let { it.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(it.width, it.height, android.graphics.Bitmap.Config.ARGB_8888))) }
            window()?.let { w -> texts(w).filter { it == "Rashid Goods" || it == "Kamal Traders" } }.orEmpty()
        }
        // Each check draws the measured window onto a bitmap so the pager lays out its pages, then
        // waits until both saved names are listed.
        idleUntil { names().size == 2 }
        // Sorted then reversed, so the order the list shows them in doesn't matter.
        assertEquals(listOf("Rashid Goods", "Kamal Traders"), names().sorted().reversed())
        // Types the query into the field found by the search_text string.
        start.ComposeTaps.type(window()!!, app.getString(com.brisaza.common.R.string.search_text), "Rashid")
        // Runs the first node that has an IME action, the search field's, to submit the query.
        nodes(window()!!).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }.config[SemanticsActions.OnImeAction].action!!()
        // Only the name that contains the typed text stays listed.
        idleUntil { names() == listOf("Rashid Goods") }
        assertEquals(listOf("Rashid Goods"), names())
    }
}
