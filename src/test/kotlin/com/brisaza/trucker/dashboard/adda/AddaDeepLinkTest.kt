package com.brisaza.trucker.dashboard.adda

import backend.BackendServer
import com.brisaza.trucker.dashboard.adda.view.PlaceBidVehicleFragment
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import start.ComposeTaps

/** J12: a push notification's Place bid link opens the dashboard on the load's bid form. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddaDeepLinkTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun placeBidLinkOpensTheLoadsBidForm() {
        // A verified trucker (an unverified one's board holds only WhatsApp loads).
        val dashboard = SignedInDashboard(server, "03005550632", verified = true) { "https://haulage.example/app/loadboard?deepLinkType=placeBid&shipmentId=501" }
        val root = dashboard.activity.window.decorView
        // The board loads the one load, opens its detail with the link's action pending, and the detail goes on to the bid form.
        assertTrue(dashboard.idleUntil { dashboard.current is PlaceBidVehicleFragment })
        assertEquals(501, (dashboard.current as PlaceBidVehicleFragment).addaViewModel.selectedShipment?.shipmentId)
        assertTrue(ComposeTaps.texts(root).toString(), dashboard.idleUntil { "Submit bid" in ComposeTaps.texts(root) })
    }
}
