/*
 * An app-level Robolectric test that points the app at a local BackendServer through the BASE_URL
 * preference. It stores a bearer token and user, launches PartnerDashboardActivity and navigates
 * to the ledger dashboard. It then taps the Revenue label and waits until
 * CreateTransactionFragment is the primary fragment. Finally it checks that fragment's entryType
 * argument and the tip flag in CashBookRepository's DataStore. The preferences and auth data must
 * be written before the activity is built.
 */
package app.ledger.prompt

import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import app.ledger2.CashBookRepository
import backend.BackendServer
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.createtransaction.view.main.CreateTransactionFragment
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.common.PartnerDashboardActivity
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.ComposeTaps.idleUntil
import start.ComposeTaps.tap
import start.ComposeTaps.texts

/** J17: the ledger dashboard's Revenue goes through the entry-type handler: the add-entry tip is seen and a revenue entry opens. */
@RunWith(start.AppTestRunner::class)
class EntryTypeSelectionTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun revenueOpensARevenueEntryAndDismissesTheTip() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val user = LedgerTestUser(server, "03005550406")
        // commit() writes synchronously, so the URL is in place before the activity below is
        // created.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            // The stored token carries a "Bearer " prefix in front of the user's token.
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = 1, phoneNumber = "03005550406"))
        }
        val activity = Robolectric.buildActivity(PartnerDashboardActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container_dashboard) as NavHostFragment
        host.navController.navigate(R.id.action_HomeFragment_to_navigation_ledger_dashboard)
        // Runs the posted navigation work on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val revenue = app.getString(com.brisaza.ledgercommon.R.string.revenue_title)
        // Polls until the Revenue label is among the drawn texts, so the tap does not miss a view
        // that is not yet drawn.
        idleUntil { texts(root).contains(revenue) }
        tap(root, revenue)
        // Navigation to the entry screen is asynchronous, so the test waits on the child fragment
        // manager.
        idleUntil { host.childFragmentManager.primaryNavigationFragment is CreateTransactionFragment }
        val entry = host.childFragmentManager.primaryNavigationFragment as CreateTransactionFragment
        assertEquals(SelectedEntryType.REVENUE, entry.requireArguments().getSerializable("entryType"))
        // The flag is null if it was never written, so the assertion below fails both when it is
        // false and when it is missing.
        val tipSeen = runBlocking { CashBookRepository(app).dataStore.data.first()[booleanPreferencesKey("LEDGER_ADD_TRANSACTION_TIP")] }
        assertEquals(true, tipSeen)
    }
}
