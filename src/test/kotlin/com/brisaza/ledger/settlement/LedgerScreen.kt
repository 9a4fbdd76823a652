/*
 * The settlement tests call its members in a fixed order. Backend seeding (post, entries,
 * contactId) comes first, then open, then navigation and taps. Backend reads go through call,
 * whose reply body is parsed as one JSON object; contactId, entries and settledAmount then pick
 * fields from those replies. Checks on the screen all go through await, which tap,
 * awaitDestination and typeAmount wrap. activity is lateinit, so host, nav, tap's default view and
 * nodes fail if used before open has run.
 */
package com.brisaza.ledger.settlement

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.core.GatewayHolder
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.ledger.R
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.common.PartnerDashboardActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.brisaza.trucker.R as AppR

/**
 * The settlement tests' start: a user signed up on the backend stand-in with one customer (Kamran), stored as signed
 * in; [open] starts the dashboard and its ledger graph. [call] sends the user's token to the backend; [await] runs the
 * main looper and draws the windows (Compose measures and places its layout when drawn) until [await]'s block answers.
 */
class LedgerScreen(private val server: BackendServer, private val phone: String) {
    val app: Context = ApplicationProvider.getApplicationContext()
    val user = LedgerTestUser(server, phone)
    private val http = OkHttpClient()
    /**
     * The root views that each await pass draws. Dialogs have their own windows, so tests add
     * their decor views here.
     */
    val windows = mutableListOf<View>()
    lateinit var activity: PartnerDashboardActivity
    /**
     * Looked up on every access, so it follows the activity that open sets.
     */
    val host get() = activity.supportFragmentManager.findFragmentById(AppR.id.nav_host_container_dashboard) as NavHostFragment
    val nav get() = host.navController

    /**
     * The customer is saved as soon as the helper is built, before any test posts an entry that
     * uses contactId.
     */
    init {
        runBlocking {
            GatewayHolder(user.creator, user.dispatcher).gatewayAccessor.value.saveLedgerContact(
                """{"fullName":"Kamran","phoneNumber":"03001234568","contactType":"CUSTOMER"}""".toRequestBody("application/json".toMediaType()), null)
        }
    }

    /**
     * Sends a POST when a body is given and a GET otherwise. The reply body must parse as a JSON
     * object, and use closes the response.
     */
    fun call(path: String, body: RequestBody? = null): JsonObject = http.newCall(Request.Builder().url(server.baseUrl() + path)
        .header("authorization", "Bearer ${user.token}").apply { if (body != null) post(body) }.build())
        .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /**
     * Sends an empty body with no media type, so each record-transaction path carries its data in
     * the query string.
     */
    fun post(path: String) = call(path, ByteArray(0).toRequestBody(null))

    /**
     * Fetched again on every access; it gives the first customer's id from the contact list.
     */
    val contactId get() = call("ledgers/partner/contact/list").getAsJsonObject("data").getAsJsonArray("customer")[0].asJsonObject["id"].asInt

    /**
     * Returns the array under data with each element as an object; the tests treat element 0 as
     * their only entry.
     */
    fun entries() = call("ledgers/v1/account-transaction").getAsJsonArray("data").map { it.asJsonObject }

    /**
     * Returns the settledAmount of one entry as an Int, looked up by its transactionIdentifier.
     */
    fun settledAmount(entry: JsonObject) = call("ledgers/v1/transaction/${entry["transactionIdentifier"].asString}").getAsJsonObject("data")["settledAmount"].asInt

    fun open() {
        // The user id, base URL and sign-in are all stored before the activity is built below.
        val userId = call("user/username/$phone?isEmail=false").getAsJsonObject("data")["id"].asInt
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = userId, phoneNumber = phone))
        }
        activity = Robolectric.buildActivity(PartnerDashboardActivity::class.java).setup().get()
        // The activity's root view is the first window that await draws.
        windows += activity.window.decorView
        // Lands on the ledger dashboard, where openDetails and the dashboard taps start.
        nav.navigate(AppR.id.action_HomeFragment_to_navigation_ledger_dashboard)
    }

    /** What a tap on the dashboard's entry opens: its details. */
    fun openDetails(entry: JsonObject) = nav.navigate(R.id.action_LedgerHome_to_ledgerExpenseAndRevenueDetailsFragment,
        bundleOf("transactionIdentifier" to entry["transactionIdentifier"].asString, "accountId" to (entry["accountId"] ?: entry["id"]).asInt))

    /**
     * Each pass idles the looper for 20 ms of looper time, draws every window that has a size into
     * a throwaway bitmap, then checks done. The deadline is checked only after done fails, so a
     * final pass always runs, and a timeout throws IllegalStateException.
     */
    fun <T> await(done: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            // Windows of zero width or height are skipped, since a bitmap cannot be created with a
            // zero dimension.
            windows.filter { it.width > 0 && it.height > 0 }
                .forEach { it.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(it.width, it.height, android.graphics.Bitmap.Config.ARGB_8888))) }
            done()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Retries until start.tap returns true for the text in that view, so the tap waits for the
     * text to appear.
     */
    fun tap(text: String, view: View = activity.window.decorView) = await { view.takeIf { start.tap(it, text) } }

    /**
     * Returns the destination id once it matches; currentDestination must not be null while this
     * waits.
     */
    fun awaitDestination(id: Int) = await { nav.currentDestination!!.id.takeIf { it == id } }

    fun nodes(view: View = activity.window.decorView) = start.ComposeTaps.nodes(view)

    /** Types the text into the screen's first text field. */
    fun typeAmount(text: String) {
        // The first node with a SetText action takes the text, which is set through that action
        // rather than by key presses.
        val field = await { nodes().firstOrNull { it.config.contains(androidx.compose.ui.semantics.SemanticsActions.SetText) } }
        field.config[androidx.compose.ui.semantics.SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString(text))
    }
}
