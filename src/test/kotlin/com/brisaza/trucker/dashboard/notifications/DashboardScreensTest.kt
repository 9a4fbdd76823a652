package com.brisaza.trucker.dashboard.notifications

import backend.BackendServer
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import com.brisaza.trucker.dashboard.dailyrates.DailyRatesFragment
import com.brisaza.trucker.dashboard.home.view.MoreOptionsFragment
import com.brisaza.trucker.dashboard.notifications.view.NotificationsFragment
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J7, J8: the toolbar's bell opens the notifications, home's today rates the daily rates, the drawer's more options its screen. */
@RunWith(start.AppTestRunner::class)
class DashboardScreensTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun bellTodayRatesAndMoreOptionsOpenTheirScreens() {
        val dashboard = SignedInDashboard(server, "03005550412")
        dashboard.click(R.id.notification_button)
        assertTrue(dashboard.idleUntil { dashboard.current is NotificationsFragment })
        dashboard.navController.popBackStack()
        assertTrue(dashboard.idleUntil { dashboard.tap(dashboard.activity.getString(com.brisaza.common.R.string.today_rates)) })
        assertTrue(dashboard.idleUntil { dashboard.current is DailyRatesFragment })
        val menu = dashboard.activity.findViewById<NavigationView>(R.id.nav_view)!!.menu
        dashboard.activity.onNavigationItemSelected(menu.findItem(R.id.more_options))
        assertTrue(dashboard.idleUntil { dashboard.current is MoreOptionsFragment })
    }
}
