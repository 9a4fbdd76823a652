/*
 * Signs in through SignedInDashboard, reads the user's id from the backend, and posts a bid on
 * shipment 501 as that user through AddaGateway. It then opens the shipments screen, opens the
 * bid's detail, taps "+1" to open the sheet of the route's stops, and taps one stop. It waits for
 * MapsFragment to show a MapView, then checks the place data and the title the fragment holds.
 * mapView() and nodes() search the view tree, and tapLast() clicks through Compose semantics
 * instead of touch events. Each UI step runs inside dashboard.idleUntil, and its Boolean is
 * asserted, so a step that never succeeds fails at that step.
 */
package com.brisaza.maps.views

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.brisaza.common.model.map.MapUiData
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.adda.gateway.AddaGateway
import com.brisaza.trucker.dashboard.adda.model.request.CreateBidRequest
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment
import com.google.android.gms.maps.MapView
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** J27: a stop of a shipment's route, tapped in its bid detail, opens on the maps screen, titled with the trip's details. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapsScreenTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Depth-first: returns the view itself if it is a MapView, otherwise the first match among its
     * children in child order. Returns null for views that are neither.
     */
    private fun mapView(view: View): MapView? = view as? MapView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { mapView(group.getChildAt(it)) } }

    /**
     * For each Compose root, walks the unmerged semantics tree level by level. generateSequence
     * starts from the root alone and steps to all children of the current level, and ifEmpty {
     * null } ends it after the last level. flatten() yields the nodes breadth first. Nodes from
     * the view's child views follow, so nodes from later views come later in the sequence.
     */
    private fun nodes(view: View): Sequence<SemanticsNode> =
        (if (view is ViewRootForTest) generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten()
        else emptySequence()) + (if (view is ViewGroup) (0 until view.childCount).asSequence().flatMap { nodes(view.getChildAt(it)) } else emptySequence())

    /** Clicks the last node that shows the text (the sheet's, drawn over the detail that shows it too), or its clickable parent. */
    private fun tapLast(view: View, label: String): Boolean {
        // lastOrNull takes the last matching node in nodes() order.
        val node = nodes(view).lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        // Climbs from the node through its parents and takes the first OnClick action found; a
        // null node gives an empty sequence and no click.
        val click = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
        // False when nothing clickable was found or the action returned false, so idleUntil keeps
        // retrying.
        return click?.invoke() == true
    }

    @Test
    fun aStopOfTheRouteOpensOnTheMap() {
        val dashboard = SignedInDashboard(server, "03005550727")
        // Takes data.id from the user record; the body is not expected to be null here.
        val userId = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/03005550727?isEmail=false").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt }
        runBlocking {
            // The bid is made for shipment 501 with the looked-up id as trucker, so it is listed
            // among that user's bids.
            dashboard.user.creator.create(AddaGateway::class.java).postBid(CreateBidRequest(shipmentId = 501, truckerId = userId,
                noOfVehicles = 1, bidCategoryTypeId = 1, ratePerUnit = 60000.0, bidId = 0, shipperRateAccepted = false))
        }
        dashboard.navController.navigate(R.id.action_HomeFragment_to_navigation_shipment)
        assertTrue(dashboard.idleUntil { dashboard.current is ShipmentFragment })
        val shipments = dashboard.current as ShipmentFragment
        assertTrue(dashboard.idleUntil { shipments.viewModel.bids.value.isNotEmpty() })
        // single() fails unless exactly one bid was loaded.
        shipments.openBid(shipments.viewModel.bids.value.single())
        // The route's summary (the pickup and "+1" stop) opens the sheet of its stops; a stop opens its place on the map.
        assertTrue(dashboard.idleUntil { dashboard.tap("+1") })
        assertTrue(dashboard.idleUntil { tapLast(dashboard.activity.window.decorView, "Port Qasim, Karachi") })
        // Waits for the fragment's view to hold a MapView, not just for the fragment to be
        // current.
        assertTrue(dashboard.idleUntil { (dashboard.current as? MapsFragment)?.view?.let(::mapView) != null })
        val maps = dashboard.current as MapsFragment
        // The expected latitude, longitude and place labels are compared with equals against the
        // fragment's mapUiData.
        assertEquals(MapUiData(24.7852, 67.3466, "Karachi", "Port Qasim, Karachi"), maps.mapUiData)
        assertEquals("Trip details", maps.getString(maps.titleResId))
    }
}
