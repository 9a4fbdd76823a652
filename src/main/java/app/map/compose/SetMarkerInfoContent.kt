/*
 * Property setter that stores the given info-content composable in the node's infoContent field;
 * null is allowed and stored as is.
 */
package app.map.compose

import com.google.android.gms.maps.model.Marker
import androidx.compose.runtime.Composer

public object SetMarkerInfoContent : (MarkerNode, ((Marker, Composer, Int) -> Unit)?) -> Unit {
    override fun invoke(node: MarkerNode, content: ((Marker, Composer, Int) -> Unit)?) {
        node.infoContent = content
    }
}
