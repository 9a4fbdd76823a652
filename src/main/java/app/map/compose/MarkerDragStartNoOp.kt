/*
 * Drag-start callback with an empty body that ignores the marker it receives.
 */
package app.map.compose

import com.google.android.gms.maps.model.Marker

public object MarkerDragStartNoOp : (Marker) -> Unit {
    override fun invoke(marker: Marker) {
    }
}
