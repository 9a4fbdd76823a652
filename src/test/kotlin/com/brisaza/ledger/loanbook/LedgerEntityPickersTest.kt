/*
 * Opens the loan book's entity picker from the ledger dashboard for a user with one SUPPLIER
 * contact. The test checks that the picker's view model lists that contact and that a pick closes
 * the picker. Setup saves the contact through the ledger gateway and stores the backend address,
 * token and user. It then builds PartnerDashboardActivity and navigates from home to the ledger
 * dashboard and on to the picker. idle polls the main looper until a condition holds or ten
 * seconds pass; it does not fail on timeout, so the asserts after it report any failure.
 */
package com.brisaza.ledger.loanbook

import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.core.GatewayHolder
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.ledger.R
import com.brisaza.ledger.loanbook.view.LoanBookEntityFragment
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.common.PartnerDashboardActivity
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.brisaza.trucker.R as AppR

/** J17: the ledger dashboard opens the loan book's entity picker, which lists the user's contacts and closes on a pick. */
@RunWith(start.AppTestRunner::class)
class LedgerEntityPickersTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    private fun idle(until: () -> Boolean) {
        // Ten-second deadline; the sleep gives network threads time to reply between idles.
        val deadline = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun loanBookPickerListsTheContactsAndClosesOnAPick() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val user = LedgerTestUser(server, "03005550401")
        runBlocking {
            // The contact is saved before the activity is built, using the same user's creator and
            // dispatcher.
            GatewayHolder(user.creator, user.dispatcher).gatewayAccessor.value.saveLedgerContact(
                """{"fullName":"Bilal Traders","phoneNumber":"03001234567","contactType":"SUPPLIER"}""".toRequestBody("application/json".toMediaType()), null)
        }
        val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/03005550401?isEmail=false").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        // commit() writes BASE_URL synchronously, so it is in place before the activity is built.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = userId, phoneNumber = "03005550401"))
        }
        val activity = Robolectric.buildActivity(PartnerDashboardActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(AppR.id.nav_host_container_dashboard) as NavHostFragment
        // Goes to the ledger dashboard first, since the picker is reached through that
        // destination's action.
        host.navController.navigate(AppR.id.action_HomeFragment_to_navigation_ledger_dashboard)
        host.navController.navigate(R.id.action_ledgerDashboardFragment_to_loanBookEntityFragment)
        // Idling runs the pending navigation, so the picker is the primary navigation fragment by
        // the next line.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = host.childFragmentManager.primaryNavigationFragment as LoanBookEntityFragment
        // value gives the picker's commonViewModel, whose states are checked below.
        val model = picker.commonViewModel.value
        // The screen's result handler turns the loaded contacts into the picker's list.
        idle { model.contactsDataState.value.supplier != null }
        val contacts = model.contactsDataState.value
        // orEmpty turns a null supplier list into an empty one, so the assert reports a mismatch
        // instead of a null failure.
        assertEquals(listOf("Bilal Traders"), contacts.supplier.orEmpty().map { it.fullName })

        // Sets SUPPLIER as the selected entity kind, then posts the first supplier as the picked
        // entity.
        model.selectedEntityState.value = Entity.SUPPLIER
        model.entitySelectedEvent.value = contacts.supplier!!.first()
        // After idling, the picker has closed and the ledger dashboard is the current destination
        // again.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.ledgerDashboardFragment, host.navController.currentDestination!!.id)
    }
}
