/*
 * Seeds the backend with a supplier contact and a 700 credit expense tied to it. It then signs the
 * app in as the same user and opens TaltaRixActivity. Instead of tapping the supplier list, it
 * navigates straight to the supplier detail destination, passing the contact and the amount as
 * arguments. It waits for a row ending in the amount, then checks the name, number and amount
 * texts.
 */
package com.brisaza.taltarix.revamp.detail

import android.content.Context
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.core.GatewayHolder
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import com.brisaza.preferences.auth.UserModel
import com.brisaza.taltarix.R
import com.brisaza.taltarix.view.TaltaRixActivity
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.ComposeTaps.idleUntil
import start.ComposeTaps.texts

/** The supplier detail, opened with the keys the supplier list's tap passes: the supplier, its amount and its ledger entries. */
@RunWith(start.AppTestRunner::class)
class SupplierDetailTest {
    /**
     * Each test gets its own backend, whose address is read back with baseUrl().
     */
    private val server = BackendServer.start(0)

    /**
     * Stops the server after each test.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun showsTheSuppliersEntries() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // A backend user with its own token, used both for the direct HTTP calls and for the app's
        // saved sign-in.
        val user = LedgerTestUser(server, "03005550411")
        val http = OkHttpClient()
        // call sends a GET by default; with post it sends an empty body with no media type. Each
        // request carries the user's bearer token, and use closes the response after its body is
        // parsed as a JSON object; body!! fails the test on an empty response.
        fun call(path: String, post: Boolean = false) = http.newCall(Request.Builder().url(server.baseUrl() + path)
            .header("authorization", "Bearer ${user.token}").apply { if (post) post(ByteArray(0).toRequestBody(null)) }.build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        // saveLedgerContact is awaited inside runBlocking, so the contact exists before its id is
        // read.
        runBlocking {
            GatewayHolder(user.creator, user.dispatcher).gatewayAccessor.value.saveLedgerContact(
                """{"fullName":"Bashir Traders","phoneNumber":"03001112233","contactType":"SUPPLIER"}""".toRequestBody("application/json".toMediaType()), null)
        }
        // The id is taken from the first element of data.supplier, so this relies on the new
        // contact being first in that list.
        val id = call("ledgers/partner/contact/list").getAsJsonObject("data").getAsJsonArray("supplier")[0].asJsonObject["id"].asInt
        // Records the entry directly on the backend, tied to the contact through entityId, so the
        // detail screen has an entry to load.
        call("ledgers/v2/record-transaction?accountType=EXPENSE&amount=700&paymentModeType=CREDIT&entityId=$id&entityTypeId=20", post = true)
        // BASE_URL is committed synchronously, before the activity is built.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            // The token is saved with the "Bearer " prefix, in the same form the direct calls send
            // it.
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = 1, phoneNumber = "03005550411"))
        }
        // setup() brings the activity to resume so its nav host exists for the lookup below.
        val activity = Robolectric.buildActivity(TaltaRixActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val root = activity.window.decorView
        // The argument keys must match what the destination reads; the amount is a Double, which
        // is why it is shown as 700.0.
        host.navController.navigate(R.id.supplierDetailTransactionListingScreen, bundleOf(
            "CUSTOMER_CONTACT" to LedgerContact(id = id, fullName = "Bashir Traders", phoneNumber = "03001112233"), "CUSTOMER_AMOUNT" to 700.0))
        // The two spaces before the amount are part of the row text; once such a row shows, the
        // entries have loaded.
        idleUntil { texts(root).any { it.endsWith("  700.0") } }
        // The whole text list is the failure message, so a miss shows what was on screen.
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Bashir Traders", "03001112233", "Amount: 700.0")))
    }
}
