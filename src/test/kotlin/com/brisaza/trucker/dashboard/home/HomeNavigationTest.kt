package com.brisaza.trucker.dashboard.home

import android.content.Context
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import com.brisaza.trucker.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J6: the home screen's entries reach their screens through the dashboard's navigation graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeNavigationTest {
    /** Keeps the destination it is sent to, in place of the fragment and dialog navigators. */
    @Navigator.Name("fragment")
    private class Keep : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun homeOpensItsScreens() {
        val nav = NavHostController(ApplicationProvider.getApplicationContext<Context>())
        nav.navigatorProvider.addNavigator("fragment", Keep())
        nav.navigatorProvider.addNavigator("dialog", Keep())
        nav.setGraph(R.navigation.nav_graph)
        assertEquals(R.id.HomeFragment, nav.currentDestination!!.id)
        for ((action, screen) in listOf(
            R.id.action_Home_to_adda to R.id.AddaFragment,
            R.id.action_HomeFragment_to_dailyRatesFragment to R.id.dailyRatesFragment,
            R.id.action_HomeFragment_to_navigation_booking to R.id.BookingFragment,
            R.id.action_Home_to_fleet to R.id.fleet,
            R.id.action_Home_to_customer to R.id.CustomerAndDemandAddaListingFragment,
            // The bank screens open at their list: a nested graph shows only its start to other graphs.
            R.id.action_HomeFragment_to_bankTitleFragment to R.id.BankAccountListFragment,
            R.id.action_HomeFragment_to_SetPinCodeFragment to R.id.SetPinCodeFragment,
            R.id.action_HomeFragment_to_termsAndConditionsDialogFragment to R.id.termsAndConditionsDialogFragment,
            // The dashboard toolbar's bell.
            R.id.notificationsFragment to R.id.NotificationsFragment,
        )) {
            nav.navigate(action)
            assertEquals(screen, nav.currentDestination!!.id)
            nav.popBackStack(R.id.HomeFragment, false)
        }
    }
}
