/*
 * Info-window click callback with an empty body that ignores the marker.
 */
package app.map.compose

import com.google.android.gms.maps.model.Marker

public object MarkerInfoClickNoOp : (Marker) -> Unit {
    override fun invoke(marker: Marker) {
    }
}
