package app.map.compose

import android.content.Context

import com.google.android.gms.maps.MapView

import effects.DisposeHandler
import androidx.compose.runtime.DisposableEffectScope

/**
 * Mode 0 always returns the same map view; any other mode builds a new disposal handler.
 */
public class MapViewFactory(public val mapView: MapView, public val mode: Int) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        return when (mode) {
            // Supplies the map view to the view factory.
            0 -> {
                // The cast only checks the type; a non-Context argument throws ClassCastException.
                arg as Context
                mapView
            }
            // Supplies the disposal handler for the map view.
            else -> {
                arg as DisposableEffectScope
                DisposeHandler(mapView, 8)
            }
        }
    }
}
