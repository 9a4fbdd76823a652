package com.brisaza.ledger.settlement

import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.core.GatewayHolder
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.common.R as CommonR
import com.brisaza.ledger.R
import com.brisaza.ledger.settlement.view.SettlementEntryFragment
import com.brisaza.preferences.auth.UserModel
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
import com.brisaza.trucker.R as AppR

/** J17: the dashboard's settlement: a contact picked, then payable or receivable, an amount saved as the contact's settlement. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettlementEntryTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    /** The windows on screen, drawn each round of [await]: Compose measures and places its layout when drawn. */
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

    private fun nodes(view: android.view.View): List<androidx.compose.ui.semantics.SemanticsNode> = when (view) {
        is androidx.compose.ui.platform.ViewRootForTest ->
            generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten().toList()
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun pickedContactsSettlementIsSaved() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val phone = "03005550406"
        val user = LedgerTestUser(server, phone)
        runBlocking {
            GatewayHolder(user.creator, user.dispatcher).gatewayAccessor.value.saveLedgerContact(
                """{"fullName":"Kamran","phoneNumber":"03001234568","contactType":"CUSTOMER"}""".toRequestBody("application/json".toMediaType()), null)
        }
        val http = OkHttpClient()
        fun get(path: String) = http.newCall(Request.Builder().url(server.baseUrl() + path).header("authorization", "Bearer ${user.token}").build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val userId = get("user/username/$phone?isEmail=false").getAsJsonObject("data")["id"].asInt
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
        await { activity.window.decorView.takeIf { start.tap(it, app.getString(CommonR.string.settlement)) } }
        // The entity step lists the customers; the picked one opens the payable or receivable sheet.
        await { activity.window.decorView.takeIf { start.tap(it, "Kamran") } }
        await { nav.currentDestination!!.id.takeIf { it == R.id.payableReceivableSelectionSheet } }
        val sheetRoot = await { host.childFragmentManager.fragments.last().takeIf { it.isResumed }?.let { (it as androidx.fragment.app.DialogFragment).dialog?.window?.decorView } }
        windows += sheetRoot
        await { sheetRoot.takeIf { start.tap(it, app.getString(CommonR.string.receivable)) } }
        await { nav.currentDestination!!.id.takeIf { it == R.id.settlementEntryFragment } }
        val entry = host.childFragmentManager.primaryNavigationFragment as SettlementEntryFragment
        val model = entry.ledgerCommonViewModel.value
        // The entry resolves the request's contact from the contacts it loads.
        await { model.selectedContactValueState.value }
        // The amount typed into the entry's first field.
        val amountField = await { nodes(activity.window.decorView).firstOrNull { it.config.contains(androidx.compose.ui.semantics.SemanticsActions.SetText) } }
        amountField.config[androidx.compose.ui.semantics.SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString("1500"))
        await { activity.window.decorView.takeIf { start.tap(it, app.getString(CommonR.string.save)) } }
        // A saved settlement returns to the dashboard, and the backend holds it for the contact.
        await { nav.currentDestination!!.id.takeIf { it == R.id.ledgerDashboardFragment } }
        val settlement = get("ledgers/v1/account-transaction").getAsJsonArray("data").map { it.asJsonObject }
            .single { it["accountType"].asString.startsWith("SETTLEMENT") }
        assertEquals(1500, settlement["amount"].asInt)
        assertEquals("SETTLEMENT_PAYABLE", settlement["accountType"].asString)
    }
}
