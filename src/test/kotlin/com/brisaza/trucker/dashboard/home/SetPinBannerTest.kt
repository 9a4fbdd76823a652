package com.brisaza.trucker.dashboard.home

import backend.BackendServer
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import com.brisaza.trucker.dashboard.home.view.SetPinCodeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J6: home's set-PIN banner action opens the set-PIN screen under the dashboard's toolbar. */
@RunWith(start.AppTestRunner::class)
class SetPinBannerTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun setPinActionOpensTheSetPinScreen() {
        val dashboard = SignedInDashboard(server, "03005550411")
        // The banner's page (HomeNavigationAction 3) navigates by this action.
        dashboard.navController.navigate(R.id.action_HomeFragment_to_SetPinCodeFragment)
        assertTrue(dashboard.idleUntil { dashboard.current is SetPinCodeFragment })
        assertEquals(dashboard.activity.getString(com.brisaza.common.R.string.set_new_pin), dashboard.activity.toolbarEventsObserver.title.get())
    }
}
