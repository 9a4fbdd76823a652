package com.brisaza.bookings.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.booking2.BookingServiceTest
import app.flow2.AuthPreferenceStore
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.common.PartnerDashboardActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/**
 * The bookings screens as a test reaches them: a signed-in trucker with one booking and one digitized trip, the
 * dashboard's bookings screen, and taps on Compose nodes by their text.
 */
open class BookingScreens {
    protected val backend = BookingServiceTest()

    private lateinit var controller: org.robolectric.android.controller.ActivityController<PartnerDashboardActivity>

    /** The activity goes first, so that its view models' jobs end before the backend does. */
    @org.junit.After
    fun stop() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        backend.stop()
    }

    protected lateinit var root: View
    private val canvas by lazy { android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)) }

    protected fun <T> await(what: String, done: () -> T?): T {
        repeat(400) {
            // Compose draws its frames on the main looper's clock, so the clock moves on as well; it lays out
            // new content (lazy lists' items) when the window draws, which Robolectric does only when asked.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (::root.isInitialized) root.draw(canvas)
            done()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out waiting for $what; on screen: " + nodes(root).map { text(it) }.filter { it.isNotEmpty() }.toList().toString().take(500))
    }

    protected fun nodes(view: View): Sequence<SemanticsNode> =
        (if (view is ViewRootForTest) generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten()
        else emptySequence()) + (if (view is ViewGroup) (0 until view.childCount).asSequence().flatMap { nodes(view.getChildAt(it)) } else emptySequence())

    protected fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()

    /** Runs the click action of the first Compose node whose text matches (or of its clickable parent). */
    protected fun tap(view: View, matches: (String) -> Boolean): Boolean {
        val node = nodes(view).firstOrNull { matches(text(it)) }
        val click = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
        return click?.invoke() == true
    }

    protected val app get() = ApplicationProvider.getApplicationContext<Context>()
    protected lateinit var host: NavHostFragment

    /** A signed-in trucker with one booking and one digitized trip, on the bookings screen reached from home. */
    protected fun bookingsScreen(phone: String, category: Int = 1) {
        val (userId, _) = backend.truckerWithBooking(phone, category)
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("authorization", "Bearer ${backend.token}").build()) }.build()
        val trip = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("data",
            """{"pickUpCity":1,"pickUpAddress":"Gate 3","pickUpDateTime":"2026-12-01T08:00:00","dropOffCity":2,"dropOffAddress":"Yard 9","dropOffDateTime":"2026-12-02T08:00:00","customerId":0,"customerName":"Hamid"}""").build()
        client.newCall(Request.Builder().url(backend.server.baseUrl() + "unfulfilled-trip/v1/create").post(trip).build()).execute().close()
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", backend.server.baseUrl()).commit()
        runBlocking {
            AuthPreferenceStore(app).saveAuthToken("Bearer ${backend.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = userId, phoneNumber = phone))
        }
        controller = Robolectric.buildActivity(PartnerDashboardActivity::class.java).setup()
        val activity = controller.get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container_dashboard) as NavHostFragment
        host.navController.navigate(R.id.action_HomeFragment_to_navigation_booking)
        root = activity.window.decorView
    }

    protected fun openBooking(): BookingDetailFragment {
        await("the booking in the list") { tap(root) { it.contains("bookingStatus=BID_ASSIGNED") }.takeIf { it } }
        val detail = await("the detail screen") { host.childFragmentManager.primaryNavigationFragment as? BookingDetailFragment }
        await("the booking on screen") { detail.viewModel.postedBid?.takeIf { detail.view != null } }
        return detail
    }

}
