/*
 * Property setter that stores the given info-window composable in the node's infoWindow field;
 * null is allowed and stored as is.
 */
package app.map.compose

import com.google.android.gms.maps.model.Marker
import androidx.compose.runtime.Composer

public object SetMarkerInfoWindow : (MarkerNode, ((Marker, Composer, Int) -> Unit)?) -> Unit {
    override fun invoke(node: MarkerNode, content: ((Marker, Composer, Int) -> Unit)?) {
        node.infoWindow = content
    }
}
