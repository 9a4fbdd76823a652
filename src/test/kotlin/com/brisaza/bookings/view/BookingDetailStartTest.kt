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
import com.brisaza.core.enums.BookingStatus
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.common.PartnerDashboardActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** J14: from the dashboard, the bookings list opens a booking's detail, which moves it one status on; a trip's detail shows the trip. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookingDetailStartTest {
    private val backend = BookingServiceTest()

    @After
    fun stop() = backend.stop()

    private lateinit var root: View
    private val canvas by lazy { android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)) }

    private fun <T> await(what: String, done: () -> T?): T {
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

    private fun nodes(view: View): Sequence<SemanticsNode> =
        (if (view is ViewRootForTest) generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten()
        else emptySequence()) + (if (view is ViewGroup) (0 until view.childCount).asSequence().flatMap { nodes(view.getChildAt(it)) } else emptySequence())

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()

    /** Runs the click action of the first Compose node whose text matches (or of its clickable parent). */
    private fun tap(view: View, matches: (String) -> Boolean): Boolean {
        val node = nodes(view).firstOrNull { matches(text(it)) }
        val click = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
        return click?.invoke() == true
    }

    @Test
    fun aBookingOpensFromTheListAndMovesOnAndATripShowsItsDetail() {
        val phone = "03007776100"
        val (userId, _) = backend.truckerWithBooking(phone)
        val app = ApplicationProvider.getApplicationContext<Context>()
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", backend.server.baseUrl()).commit()
        runBlocking {
            AuthPreferenceStore(app).saveAuthToken("Bearer ${backend.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = userId, phoneNumber = phone))
        }
        val activity = Robolectric.buildActivity(PartnerDashboardActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container_dashboard) as NavHostFragment
        host.navController.navigate(R.id.action_HomeFragment_to_navigation_booking)
        root = activity.window.decorView

        // The ongoing booking is listed; a tap on it opens its detail.
        await("the booking in the list") { tap(root) { it.contains("bookingStatus=BID_ASSIGNED") }.takeIf { it } }
        await("the detail screen") { host.childFragmentManager.primaryNavigationFragment as? BookingDetailFragment }
        val detail = host.childFragmentManager.primaryNavigationFragment as BookingDetailFragment
        await("the booking's documents") { detail.viewModel.postedBid?.takeIf { detail.view != null } }

        // The next-status button asks first; yes moves the booking on, on the backend and on the screen.
        await("the next-status button") { tap(root) { it == app.getString(com.brisaza.bookings.R.string.dispatch_started) }.takeIf { it } }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        tap(root) { it == app.getString(com.brisaza.common.R.string.yes) }
        await("the next status") { detail.viewModel.postedBid?.takeIf { it.bookingStatus == BookingStatus.ACKNOWLEDGED } }

        // A digitized trip of the trucker opens in the trip detail screen.
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("authorization", "Bearer ${backend.token}").build()) }.build()
        val trip = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("data",
            """{"pickUpCity":1,"pickUpAddress":"Gate 3","pickUpDateTime":"2026-12-01T08:00:00","dropOffCity":2,"dropOffAddress":"Yard 9","dropOffDateTime":"2026-12-02T08:00:00","customerId":0,"customerName":"Hamid","notes":"fragile"}""").build()
        client.newCall(Request.Builder().url(backend.server.baseUrl() + "unfulfilled-trip/v1/create").post(trip).build()).execute().close()
        val tripId = client.newCall(Request.Builder().url(backend.server.baseUrl() + "unfulfilled-trip/v1/all?page=0").build()).execute()
            .use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonArray("data")[0].asJsonObject["id"].asInt }
        host.navController.popBackStack()
        val list = await("the bookings list") { host.childFragmentManager.primaryNavigationFragment as? BookingFragment }
        list.openTrip(com.brisaza.ledgercommon.model.DigitizeShipmentRequest(id = tripId, pickUpCity = 1, pickUpAddress = "", pickUpDateTime = "",
            dropOffCity = 2, dropOffAddress = "", dropOffDateTime = "", customerId = 0))
        val tripScreen = await("the trip screen") { host.childFragmentManager.primaryNavigationFragment as? TripDetailFragment }
        val shown = await("the trip") { tripScreen.viewModel.tripDetail.value }
        assertEquals("Yard 9", shown.dropOffAddress)
        await("the trip's customer on screen") { nodes(root).firstOrNull { text(it) == "Hamid" } }
    }
}
