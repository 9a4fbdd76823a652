package effects

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.gms.maps.MapView

/**
 * What the map view's disposable effect leaves behind (MapViewFactory): when the map leaves the
 * composition, the map view is destroyed and emptied. [kind] is the effect's number in its factory.
 */
class DisposeHandler(private val mapView: MapView, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        mapView.onDestroy()
        mapView.removeAllViews()
    }
}
