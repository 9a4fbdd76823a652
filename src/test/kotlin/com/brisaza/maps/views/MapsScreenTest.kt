package com.brisaza.maps.views

import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import com.brisaza.common.model.map.MapUiData
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import com.google.android.gms.maps.MapView
import maps.MapNavigation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** J27: a place opens on the maps screen, titled with the trip's details, which shows it on a map. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapsScreenTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    private fun mapView(view: View): MapView? = view as? MapView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { mapView(group.getChildAt(it)) } }

    @Test
    fun aPlaceOpensOnTheMap() {
        val dashboard = SignedInDashboard(server, "03005550727")
        val place = MapUiData(31.52, 74.35, "Lahore", "Gate 3")
        MapNavigation.openMap(dashboard.current, place)
        assertTrue(dashboard.idleUntil { (dashboard.current as? MapsFragment)?.view?.let(::mapView) != null })
        val maps = dashboard.current as MapsFragment
        assertEquals(place, maps.mapUiData)
        assertEquals("Trip details", maps.getString(maps.titleResId))
    }
}
