package com.brisaza.ledger.settlement

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.core.GatewayHolder
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import app.ledger.dashboard.DashboardLedgerClient
import app.ledger.dashboard.directSettle
import backend.BackendServer
import com.brisaza.common.R as CommonR
import com.brisaza.ledger.R
import com.brisaza.ledger.model.DirectSettleRequest
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.R as AppR
import com.brisaza.trucker.dashboard.common.PartnerDashboardActivity
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** J17: a settlement listed on its entry's details opens its edit screen, and a new amount saved there changes it. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditSettlementTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    private val windows = mutableListOf<android.view.View>()

    private fun <T> await(done: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            windows.filter { it.width > 0 && it.height > 0 }
                .forEach { it.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(it.width, it.height, android.graphics.Bitmap.Config.ARGB_8888))) }
            done()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun settlementIsEditedFromItsEntrysDetails() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val phone = "03005550408"
        val user = LedgerTestUser(server, phone)
        runBlocking {
            GatewayHolder(user.creator, user.dispatcher).gatewayAccessor.value.saveLedgerContact(
                """{"fullName":"Kamran","phoneNumber":"03001234568","contactType":"CUSTOMER"}""".toRequestBody("application/json".toMediaType()), null)
        }
        val http = OkHttpClient()
        fun call(path: String, post: Boolean = false) = http.newCall(Request.Builder().url(server.baseUrl() + path).header("authorization", "Bearer ${user.token}")
            .apply { if (post) post(ByteArray(0).toRequestBody(null)) }.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val userId = call("user/username/$phone?isEmail=false").getAsJsonObject("data")["id"].asInt
        val contactId = call("ledgers/partner/contact/list").getAsJsonObject("data").getAsJsonArray("customer")[0].asJsonObject["id"].asInt
        // A revenue of 5000 on credit, 2000 of it settled.
        call("ledgers/v2/record-transaction?accountType=REVENUE&amount=5000&paymentModeType=CREDIT&entityId=$contactId&entityTypeId=19", post = true)
        val entry = call("ledgers/v1/account-transaction").getAsJsonArray("data")[0].asJsonObject
        val id = entry["transactionIdentifier"].asString
        runBlocking { DashboardLedgerClient(user.creator, user.dispatcher).directSettle(DirectSettleRequest("first part", 2000, id, contactId), null, null, null) }
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = userId, phoneNumber = phone))
        }
        val activity = Robolectric.buildActivity(PartnerDashboardActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(AppR.id.nav_host_container_dashboard) as NavHostFragment
        val nav = host.navController
        windows += activity.window.decorView
        nav.navigate(AppR.id.action_HomeFragment_to_navigation_ledger_dashboard)
        nav.navigate(R.id.action_LedgerHome_to_ledgerExpenseAndRevenueDetailsFragment,
            bundleOf("transactionIdentifier" to id, "accountId" to (entry["accountId"] ?: entry["id"]).asInt))
        await { activity.window.decorView.takeIf { start.tap(it, app.getString(CommonR.string.edit)) } }
        await { nav.currentDestination!!.id.takeIf { it == R.id.editSettlementDetailsFragment } }
        // The amount field holds the settlement's 2000; 1500 is typed and saved.
        val amountField = await { start.ComposeTaps.nodes(activity.window.decorView).firstOrNull { it.config.contains(SemanticsActions.SetText) } }
        amountField.config[SemanticsActions.SetText].action!!(AnnotatedString("1500"))
        await { activity.window.decorView.takeIf { start.tap(it, app.getString(CommonR.string.continue_text)) } }
        await { nav.currentDestination!!.id.takeIf { it == R.id.ledgerExpenseAndRevenueDetailsFragment } }
        assertEquals(1500, call("ledgers/v1/transaction/$id").getAsJsonObject("data")["settledAmount"].asInt)
    }
}
