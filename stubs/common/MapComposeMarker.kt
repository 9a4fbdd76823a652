// Stand-in for maps-compose's Marker composable (com.google.maps.android.compose, not served), in the form the
// decompiled MarkerComposable calls it (composer by hand): places a play-services Marker on the map that
// LocalGoogleMap provides, keeps it at the state's position, and removes it when it leaves the composition.
package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import app.map.compose.MarkerNode
import app.map.compose.MarkerState
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/** The map that markers composed below it are placed on (none: nothing is placed). */
val LocalGoogleMap = staticCompositionLocalOf<GoogleMap?> { null }

@Suppress("UNCHECKED_CAST")
fun MapComposeMarker(
    state: MarkerState, alpha: Float, anchor: Long, draggable: Boolean, flat: Boolean, icon: BitmapDescriptor?,
    infoWindowAnchor: Long, rotation: Float, snippet: String?, tag: Any?, title: String?, visible: Boolean,
    zIndex: Float, onClick: (Marker) -> Boolean, onInfoWindowClick: (Marker) -> Unit,
    onInfoWindowClose: (Marker) -> Unit, onInfoWindowLongClick: (Marker) -> Unit,
    infoWindow: ((Marker, Composer, Int) -> Unit)?, infoContent: ((Marker, Composer, Int) -> Unit)?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int
) {
    // An anchor is an Offset packed in a Long: x in the high 32 bits, y in the low ones
    fun x(packed: Long) = Float.fromBits((packed ushr 32).toInt())
    fun y(packed: Long) = Float.fromBits(packed.toInt())
    val content: @Composable () -> Unit = {
        val map = LocalGoogleMap.current
        if (map != null) {
            val node = androidx.compose.runtime.remember(map) {
                val marker = map.addMarker(
                    MarkerOptions().position(state.position).alpha(alpha).anchor(x(anchor), y(anchor))
                        .draggable(draggable).flat(flat).icon(icon).infoWindowAnchor(x(infoWindowAnchor), y(infoWindowAnchor))
                        .rotation(rotation).snippet(snippet).title(title).visible(visible).zIndex(zIndex)
                )
                marker?.let { MarkerNode(it) }
            }
            if (node != null) {
                SideEffect {
                    node.marker.position = state.position
                    node.marker.tag = tag
                    node.infoWindow = infoWindow
                    node.infoContent = infoContent
                    node.onInfoWindowClick = onInfoWindowClick
                    node.onInfoWindowClose = onInfoWindowClose
                    node.onInfoWindowLongClick = onInfoWindowLongClick
                }
                DisposableEffect(node) {
                    map.setOnMarkerClickListener { it == node.marker && onClick(it) }
                    onDispose { node.marker.remove() }
                }
            }
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
