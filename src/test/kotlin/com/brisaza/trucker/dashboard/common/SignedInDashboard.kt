package com.brisaza.trucker.dashboard.common

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.R
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The dashboard of a user signed up on the backend replacement and stored as signed in, as DashboardStartTest opens it;
 * deepLink may give the link (deep_link extra) the dashboard is opened with, from the user's id; verified uploads the documents that verify the trucker;
 * clientId signs the user up as that demand adda's client.
 */
class SignedInDashboard(server: BackendServer, phone: String, verified: Boolean = false, clientId: Int? = null, deepLink: (Int) -> String? = { null }) {
    val user = LedgerTestUser(server, phone, clientId)
    val activity: PartnerDashboardActivity

    init {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/$phone?isEmail=false").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        if (verified) {
            // The trucker's CNIC and driving licence, which verify the user on the backend.
            val files = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("cnic", "cnic.png", okhttp3.RequestBody.create(null, byteArrayOf(1)))
                .addFormDataPart("licence", "licence.png", okhttp3.RequestBody.create(null, byteArrayOf(2))).build()
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "userDocument/user/$userId/upload-files").post(files).build()).execute().close()
        }
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = userId, phoneNumber = phone, isVerified = verified))
        }
        val intent = Intent(app, PartnerDashboardActivity::class.java)
        deepLink(userId)?.let { intent.putExtra("deep_link", it) }
        activity = Robolectric.buildActivity(PartnerDashboardActivity::class.java, intent).setup().get()
    }

    val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container_dashboard) as NavHostFragment
    val navController: NavController get() = host.navController
    val current: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!

    /**
     * Lets the main looper run (posted answers, navigation, composition) until the condition holds. Compose's
     * later layout passes wait for a draw, which Robolectric does not make: they are run here.
     */
    fun idleUntil(condition: () -> Boolean): Boolean {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            layOut(activity.window.decorView)
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun layOut(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
    }

    /** Clicks the view (or the one with the id), if the user sees it, a second after the last click, as the app's click listeners take one click a second. */
    fun click(id: Int): Boolean = click(activity.findViewById<View>(id)!!)

    fun click(view: View): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        return view.isShown && view.performClick()
    }

    /**
     * Opens the drawer as the user does, with a swipe from the screen's start edge (DrawerLayout's own gesture: no
     * control of the app opens it), then taps the drawer's row or button that shows the text.
     */
    fun drawer(label: String): Boolean {
        val drawer = activity.binding.drawerLayout
        val time = SystemClock.uptimeMillis()
        val y = drawer.height / 2f
        drawer.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, y, 0))
        for (x in 10..drawer.width * 3 / 4 step 10) drawer.dispatchTouchEvent(MotionEvent.obtain(time, time + x, MotionEvent.ACTION_MOVE, x.toFloat(), y, 0))
        drawer.dispatchTouchEvent(MotionEvent.obtain(time, time + drawer.width, MotionEvent.ACTION_UP, drawer.width * 3 / 4f, y, 0))
        // The drawer settles open frame by frame, as the display's frames call computeScroll.
        if (!idleUntil { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }) return false
        val row = views(activity.binding.navView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == label }
        // A row's text lies in the row that takes the tap.
        return row != null && click(generateSequence<View>(row) { it.parent as? View }.first { it.isClickable })
    }

    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + if (view is ViewGroup) (0 until view.childCount).asSequence().flatMap { views(view.getChildAt(it)) } else emptySequence()

    /** The Compose node that shows the text, or null. */
    fun node(label: String, view: View = activity.window.decorView): SemanticsNode? {
        if (view is ViewRootForTest) {
            val nodes = generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten()
            nodes.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }?.let { return it }
        }
        return if (view is ViewGroup) (0 until view.childCount).firstNotNullOfOrNull { node(label, view.getChildAt(it)) } else null
    }

    /** Clicks the Compose node that shows the text (or its nearest clickable parent), as a finger would: false when it is disabled. */
    fun tap(label: String): Boolean {
        val clickable = generateSequence(node(label)) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        return clickable != null && clickable.config.getOrNull(SemanticsProperties.Disabled) == null && clickable.config[SemanticsActions.OnClick].action!!()
    }

    /** Types the text into the field labelled so, as a keyboard would. */
    fun type(label: String, text: String): Boolean {
        val setText = generateSequence(node(label)) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.SetText)?.action }
        return setText != null && setText(androidx.compose.ui.text.AnnotatedString(text))
    }
}
