package com.brisaza.trucker.dashboard.home

import backend.BackendServer
import com.brisaza.base.Resource
import com.brisaza.common.model.HasPinResponse
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import com.brisaza.trucker.dashboard.home.view.HomeFragment
import com.brisaza.trucker.dashboard.home.view.SetPinCodeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J6: home asks the backend whether the user has a PIN; a user without one gets the set-PIN banner, which opens the set-PIN screen. */
@RunWith(start.AppTestRunner::class)
class SetPinBannerTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun setPinBannerOpensTheSetPinScreen() {
        val dashboard = SignedInDashboard(server, "03005550411")
        val home = dashboard.current as HomeFragment
        val banner = dashboard.activity.getString(com.brisaza.trucker.R.string.set_your_pin)
        // The user signed up with a PIN: the backend's answer keeps the banner away.
        assertTrue(dashboard.idleUntil { home.homeViewModel.homeSummary.value != null })
        assertNull(dashboard.node(banner))
        // The answer for a user who has none.
        home.homeViewModel.pinCodeState.value = Resource.Success(HasPinResponse(false, 0))
        assertTrue(dashboard.idleUntil { dashboard.tap(banner) })
        assertTrue(dashboard.idleUntil { dashboard.current is SetPinCodeFragment })
        assertEquals(dashboard.activity.getString(com.brisaza.common.R.string.set_new_pin), dashboard.activity.toolbarEventsObserver.title.get())
    }
}
