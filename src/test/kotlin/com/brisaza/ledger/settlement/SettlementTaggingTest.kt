package com.brisaza.ledger.settlement

import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.core.GatewayHolder
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.common.R as CommonR
import com.brisaza.ledger.R
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.common.PartnerDashboardActivity
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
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
import com.brisaza.trucker.R as AppR

/** A settlement's detail tags the contact's unsettled entries to it (SettlementCategoriesFragment): a checked entry is settled by it. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettlementTaggingTest {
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

    private fun nodes(view: android.view.View): List<SemanticsNode> = when (view) {
        is androidx.compose.ui.platform.ViewRootForTest ->
            generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten().toList()
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun checkedEntryIsTaggedToTheSettlement() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val phone = "03005550411"
        val user = LedgerTestUser(server, phone)
        runBlocking {
            GatewayHolder(user.creator, user.dispatcher).gatewayAccessor.value.saveLedgerContact(
                """{"fullName":"Kamran","phoneNumber":"03001234568","contactType":"CUSTOMER"}""".toRequestBody("application/json".toMediaType()), null)
        }
        val http = OkHttpClient()
        fun call(path: String, body: okhttp3.RequestBody? = null) = http.newCall(Request.Builder().url(server.baseUrl() + path).header("authorization", "Bearer ${user.token}")
            .apply { if (body != null) post(body) }.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val userId = call("user/username/$phone?isEmail=false").getAsJsonObject("data")["id"].asInt
        val contactId = call("ledgers/partner/contact/list").getAsJsonObject("data").getAsJsonArray("customer")[0].asJsonObject["id"].asInt
        // 3000 received from the customer while nothing was due, then a revenue of 3000 on credit: the settlement covers nothing yet.
        call("ledgers/v2/settle-now", MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("data", """{"contactId":$contactId,"amount":3000,"transactionType":"SETTLEMENT_RECEIVABLE"}""").build())
        call("ledgers/v2/record-transaction?accountType=REVENUE&amount=3000&paymentModeType=CREDIT&entityId=$contactId&entityTypeId=19", ByteArray(0).toRequestBody(null))
        val entries = call("ledgers/v1/account-transaction").getAsJsonArray("data").map { it.asJsonObject }
        val settlement = entries.first { it["transactionType"]?.asString == "SETTLEMENT_RECEIVABLE" }
        val revenue = entries.first { it["accountType"]?.asString == "REVENUE" }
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
        // What a tap on the dashboard's settlement opens: its details, with Tag transactions.
        nav.navigate(R.id.action_LedgerHome_to_ledgerExpenseAndRevenueDetailsFragment,
            bundleOf("transactionIdentifier" to settlement["transactionIdentifier"].asString, "accountId" to (settlement["accountId"] ?: settlement["id"]).asInt))
        await { activity.window.decorView.takeIf { start.tap(it, app.getString(R.string.tag_transactions)) } }
        await { nav.currentDestination!!.id.takeIf { it == R.id.settlementCategoriesFragment } }
        // The contact's unsettled revenue is listed with a check box; checked, Continue tags it.
        val check = await { nodes(activity.window.decorView).firstOrNull { it.config.contains(SemanticsProperties.ToggleableState) } }
        check.config[SemanticsActions.OnClick].action!!()
        await { activity.window.decorView.takeIf { start.tap(it, app.getString(CommonR.string.continue_text)) } }
        await { call("ledgers/v1/transaction/${revenue["transactionIdentifier"].asString}").getAsJsonObject("data")["settledAmount"].asInt.takeIf { it == 3000 } }
        assertEquals(3000, call("ledgers/v1/transaction/${revenue["transactionIdentifier"].asString}").getAsJsonObject("data")["settledAmount"].asInt)
    }
}
