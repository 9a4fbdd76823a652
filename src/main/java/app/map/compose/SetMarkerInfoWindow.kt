package app.map.compose

import com.google.android.gms.maps.model.Marker

/**
 * Null is stored as is, leaving the node without custom window content.
 */
public object SetMarkerInfoWindow : (MarkerNode, ((Marker, n0.n_2, Int) -> Unit)?) -> Unit {
    override fun invoke(node: MarkerNode, content: ((Marker, n0.n_2, Int) -> Unit)?) {
        node.infoWindow = content
    }
}
