package com.brisaza.trucker.dashboard.notifications

import android.widget.TextView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import com.brisaza.trucker.dashboard.dailyrates.DailyRatesFragment
import com.brisaza.trucker.dashboard.home.view.MoreOptionsFragment
import com.brisaza.trucker.dashboard.notifications.view.NotificationsFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * J6, J7, J8: home's unread count on the toolbar's badge, the bell's list of the user's notifications, home's today
 * rates the backend's daily rates, the drawer's more options its screen. One test: Compose keeps its dispatcher between
 * a class's tests, and a second test's screens would not compose again (the drawer's logout is DrawerLogoutTest).
 */
@RunWith(start.AppTestRunner::class)
class DashboardScreensTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun bellListsTheNotificationsTodayRatesAndMoreOptionsOpenTheirScreens() {
        // A bid on load 501, placed before the dashboard opens: the backend notifies the trucker of it.
        val dashboard = SignedInDashboard(server, "03005550412") { userId ->
            val bid = """{"shipmentId":501,"truckerId":$userId,"noOfVehicles":1,"bidCategoryTypeId":1,"ratePerUnit":60000.0}"""
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "bid/v3").post(bid.toRequestBody("application/json".toMediaType())).build())
                .execute().close()
            null
        }
        // Home's toolbar: its title, and the bell with the unread count on its badge.
        val title = dashboard.activity.binding.toolbarBinding.titleText
        assertTrue(dashboard.idleUntil { title.isShown && title.text.toString() == dashboard.activity.getString(R.string.brisaza) })
        val badge = dashboard.activity.findViewById<TextView>(R.id.notification_counter)!!
        assertTrue(dashboard.idleUntil { badge.isShown })
        assertEquals("1", badge.text.toString())
        assertTrue(dashboard.click(R.id.notification_button))
        assertTrue(dashboard.idleUntil { dashboard.current is NotificationsFragment })
        val listed = dashboard.idleUntil { dashboard.node("Bid placed") != null }
        assertTrue(start.ComposeTaps.texts(dashboard.activity.window.decorView).toString(), listed)
        // The Ledger tab lists none of them, the Bid notifications tab the bid's (the settings sheet has rows of the same names).
        fun tab(label: Int) = start.ComposeTaps.nodes(dashboard.activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab &&
            it.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == dashboard.activity.getString(label) } == true } }.config[SemanticsActions.OnClick].action!!()
        assertTrue(tab(com.brisaza.common.R.string.ledger))
        assertTrue(dashboard.idleUntil { dashboard.node("Bid placed") == null })
        assertTrue(tab(R.string.bid_notifications))
        assertTrue(dashboard.idleUntil { dashboard.node("Bid placed") != null })
        dashboard.navController.popBackStack()
        assertTrue(dashboard.idleUntil { dashboard.tap(dashboard.activity.getString(com.brisaza.common.R.string.today_rates)) })
        assertTrue(dashboard.idleUntil { dashboard.current is DailyRatesFragment })
        // The backend's rates, a row a rate: the route and its latest rate.
        assertTrue(dashboard.idleUntil { dashboard.node("Karachi - Lahore") != null && dashboard.node("121000") != null })
        assertTrue(dashboard.drawer("More options"))
        assertTrue(dashboard.idleUntil { dashboard.current is MoreOptionsFragment })
    }
}
