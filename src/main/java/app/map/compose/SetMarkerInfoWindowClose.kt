/*
 * Property setter that replaces the node's onInfoWindowClose callback with the given function on
 * each call.
 */
package app.map.compose

import com.google.android.gms.maps.model.Marker

public object SetMarkerInfoWindowClose : (MarkerNode, (Marker) -> Unit) -> Unit {
    override fun invoke(node: MarkerNode, callback: (Marker) -> Unit) {
        node.onInfoWindowClose = callback
    }
}
