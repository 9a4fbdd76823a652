/*
 * Property setter that replaces the node's onInfoWindowLongClick callback with the given function
 * on each call.
 */
package app.map.compose

import com.google.android.gms.maps.model.Marker

public object SetMarkerInfoWindowLongClick : (MarkerNode, (Marker) -> Unit) -> Unit {
    override fun invoke(node: MarkerNode, callback: (Marker) -> Unit) {
        node.onInfoWindowLongClick = callback
    }
}
