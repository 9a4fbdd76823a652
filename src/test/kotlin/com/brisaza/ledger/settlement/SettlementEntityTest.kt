/*
 * Drives the partner dashboard in Robolectric to the ledger's settlement entity step and checks
 * that its view model loads the contacts saved for the user. A customer contact is first saved on
 * the backend through the gateway. The app's base URL, token and user are then stored so the
 * activity talks to that server as that user. Only after that is the activity built and navigated
 * from home to the ledger dashboard, then to the settlement entity step.
 */
package com.brisaza.ledger.settlement

import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.core.GatewayHolder
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.ledger.R
import com.brisaza.ledger.settlement.view.SettlementEntityFragment
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContactsData
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.common.PartnerDashboardActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.brisaza.trucker.R as AppR

/** J17: the ledger dashboard's settlement opens the settlement's entity step, which loads the contacts to settle with. */
@RunWith(start.AppTestRunner::class)
class SettlementEntityTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun settlementStepLoadsTheContacts() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val user = LedgerTestUser(server, "03005550405")
        runBlocking {
            GatewayHolder(user.creator, user.dispatcher).gatewayAccessor.value.saveLedgerContact(
                """{"fullName":"Kamran","phoneNumber":"03001234568","contactType":"CUSTOMER"}""".toRequestBody("application/json".toMediaType()), null)
        }
        // Points the app at the test server under the BASE_URL key; commit() writes synchronously,
        // so the value is stored before the activity is built.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = 1, phoneNumber = "03005550405"))
        }
        val activity = Robolectric.buildActivity(PartnerDashboardActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(AppR.id.nav_host_container_dashboard) as NavHostFragment
        host.navController.navigate(AppR.id.action_HomeFragment_to_navigation_ledger_dashboard)
        // This action is taken from the ledger dashboard destination, so the navigation to the
        // dashboard just above has to come first.
        host.navController.navigate(R.id.action_ledgerDashboardFragment_to_settlementEntityFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val step = host.childFragmentManager.primaryNavigationFragment as SettlementEntityFragment
        val model = step.commonViewModel.value
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds and drains the main looper each round so posted results
        // reach contactsEvent; on timeout it stays null and the cast below throws.
        while (model.contactsEvent.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val contacts = (model.contactsEvent.value as Resource.Success<*>).data as LedgerContactsData
        // Only one customer was saved for this user, so the customer list must be exactly that one
        // name.
        assertEquals(listOf("Kamran"), contacts.customer.orEmpty().map { it.fullName })
    }
}
