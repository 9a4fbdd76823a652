package com.brisaza.trucker.dashboard.adda

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.view.ActiveBidsFilterFragment
import com.brisaza.trucker.dashboard.adda.view.AddaFragment
import com.brisaza.trucker.dashboard.adda.view.BidDetailFragment
import com.brisaza.trucker.dashboard.adda.view.BidPlacedFragment
import com.brisaza.trucker.dashboard.adda.view.PlaceBidVehicleFragment
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import com.brisaza.trucker.dashboard.shipment.view.ShipmentBidDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import start.ComposeTaps

/** J11, J12: the load board, opened from home, lists the open loads; a load opens its detail, where Bid now places a bid by vehicle;
 * the bid is then under Your bids, whose Filter opens the active bids' filters. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddaBoardTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun aLoadOnTheBoardOpensItsDetailAndTakesABid() {
        // A verified trucker's board lists every open load (an unverified one's only the WhatsApp loads).
        val dashboard = SignedInDashboard(server, "03005550631", verified = true)
        dashboard.navController.navigate(R.id.action_Home_to_adda, android.os.Bundle().apply { putInt("TAB_INDEX", 0) })
        val root = dashboard.activity.window.decorView
        val card = { ComposeTaps.texts(root).firstOrNull { it.startsWith("#501 ") } }
        val shown = dashboard.idleUntil { card() != null }
        assertTrue("the load on the board; on screen: " + ComposeTaps.texts(root), shown)
        assertTrue(dashboard.tap(card()!!))
        assertTrue(dashboard.idleUntil { dashboard.current is BidDetailFragment })
        assertEquals(501, (dashboard.current as BidDetailFragment).viewModel.selectedShipment?.shipmentId)
        assertTrue(dashboard.idleUntil { dashboard.tap("Bid now") })
        assertTrue(dashboard.idleUntil { dashboard.current is PlaceBidVehicleFragment && typeRate(root, "60000") })
        assertTrue(dashboard.idleUntil { dashboard.tap("Submit bid") })
        // The backend takes the bid; the bid placed screen shows it.
        assertTrue(dashboard.idleUntil { dashboard.current is BidPlacedFragment && "60000" in ComposeTaps.texts(root) })
        // Its message names the load's shipment number.
        assertTrue(ComposeTaps.texts(root).toString(), ComposeTaps.texts(root).any { "placed" in it && "501" in it })
        // Back on the board, the bid is under Your bids, and opens the bid's detail.
        dashboard.navController.popBackStack(R.id.AddaFragment, false)
        assertTrue(dashboard.idleUntil { dashboard.current is AddaFragment && dashboard.tap("Your bids") })
        assertTrue(dashboard.idleUntil { "CREATED" in ComposeTaps.texts(root) && dashboard.tap("CREATED") })
        assertTrue(dashboard.idleUntil { dashboard.current is ShipmentBidDetailFragment })
        dashboard.navController.popBackStack(R.id.AddaFragment, false)
        assertTrue(dashboard.idleUntil { dashboard.current is AddaFragment && dashboard.tap(dashboard.activity.getString(R.string.filter)) })
        // The bids tab's Filter opens the active bids' filters; Done goes back to the board, which then lists
        // only the bids of the ticked status (Accepted), so not the created bid.
        assertTrue(dashboard.idleUntil { dashboard.current is ActiveBidsFilterFragment && dashboard.tap("Status") })
        assertTrue(dashboard.idleUntil { start.tap(root, "Accepted") } && dashboard.idleUntil { dashboard.tap("Done") })
        assertTrue(dashboard.idleUntil { dashboard.current is AddaFragment })
        assertTrue(dashboard.idleUntil { "CREATED" !in ComposeTaps.texts(root) })
    }

    /** Types into the screen's one text field (the rate), as a keyboard would. */
    private fun typeRate(root: android.view.View, text: String): Boolean {
        val setText = ComposeTaps.nodes(root).firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.SetText)?.action }
        return setText != null && setText(androidx.compose.ui.text.AnnotatedString(text))
    }
}
