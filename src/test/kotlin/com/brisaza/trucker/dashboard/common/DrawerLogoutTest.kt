/*
 * Opens a signed-in dashboard on a local backend, taps the drawer's Logout row and checks that the
 * next activity started is the onboarding activity.
 */
package com.brisaza.trucker.dashboard.common

import backend.BackendServer
import com.brisaza.onboarding.views.OnBoardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J4: the drawer's logout opens the sign-in screens. */
@RunWith(start.AppTestRunner::class)
class DrawerLogoutTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun drawerLogoutOpensTheSignInScreens() {
        val dashboard = SignedInDashboard(server, "03005550413")
        assertTrue(dashboard.drawer("Logout"))
        // A condition that is true at once gives one 20 ms pass of the main looper and one layout
        // pass, so the click's posted work runs.
        dashboard.idleUntil { true }
        val started = shadowOf(dashboard.activity).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, started.component!!.className)
    }
}
