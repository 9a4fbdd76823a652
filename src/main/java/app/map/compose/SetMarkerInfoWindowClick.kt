/*
 * Property setter that replaces the node's onInfoWindowClick callback with the given function on
 * each call.
 */
package app.map.compose

import com.google.android.gms.maps.model.Marker

public object SetMarkerInfoWindowClick : (MarkerNode, (Marker) -> Unit) -> Unit {
    override fun invoke(node: MarkerNode, callback: (Marker) -> Unit) {
        node.onInfoWindowClick = callback
    }
}
