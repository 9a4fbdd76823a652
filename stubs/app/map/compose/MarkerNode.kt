// Stand-in for maps-compose's MarkerNode (com.google.maps.android.compose, not served): the applier node that
// holds a placed play-services-maps Marker and the marker's info-window content and callbacks.
package app.map.compose

import com.google.android.gms.maps.model.Marker
import androidx.compose.runtime.Composer

class MarkerNode(val marker: Marker) {
    var infoWindow: ((Marker, Composer, Int) -> Unit)? = null
    var infoContent: ((Marker, Composer, Int) -> Unit)? = null
    var onInfoWindowClick: (Marker) -> Unit = {}
    var onInfoWindowClose: (Marker) -> Unit = {}
    var onInfoWindowLongClick: (Marker) -> Unit = {}
}
