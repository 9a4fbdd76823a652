/*
 * Marker click handler that returns false for every marker and does nothing else.
 */
package app.map.compose

import com.google.android.gms.maps.model.Marker

public object ConsumeMarkerClick : (Marker) -> Boolean {
    override fun invoke(marker: Marker): Boolean {
        return false
    }
}
