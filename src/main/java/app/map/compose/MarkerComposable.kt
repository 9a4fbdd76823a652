/*
 * Stores every argument of one MapComposeMarker call and repeats that call as a (Composer, Int) ->
 * Unit function, using the composer supplied at invoke time. It carries the marker state,
 * appearance values, click and info-window callbacks and the optional info-window composables,
 * plus the flag words changed, changed1 and defaults.
 */
package app.map.compose

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker

import common.MapComposeMarker
import androidx.compose.runtime.Composer

// Runs the marker composable again with the captured arguments when its scope restarts.
public class MarkerComposable(
    public val state: MarkerState,
    public val alpha: Float,
    public val anchor: Long,
    public val draggable: Boolean,
    public val flat: Boolean,
    public val icon: BitmapDescriptor?,
    public val infoWindowAnchor: Long,
    public val rotation: Float,
    public val snippet: String?,
    public val tag: Any?,
    public val title: String?,
    public val visible: Boolean,
    public val zIndex: Float,
    public val onClick: (Marker) -> Boolean,
    public val onInfoWindowClick: (Marker) -> Unit,
    public val onInfoWindowClose: (Marker) -> Unit,
    public val onInfoWindowLongClick: (Marker) -> Unit,
    public val infoWindow: ((Marker, Composer, Int) -> Unit)?,
    public val infoContent: ((Marker, Composer, Int) -> Unit)?,
    public val changed: Int,
    public val changed1: Int,
    public val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Sets the lowest bit of changed on each replay (6 becomes 7, and 7 stays 7), passes
        // changed1 and defaults through unchanged, and does not use the flags argument.
        MapComposeMarker(
            state, alpha, anchor, draggable, flat, icon, infoWindowAnchor, rotation, snippet, tag, title, visible,
            zIndex, onClick, onInfoWindowClick, onInfoWindowClose, onInfoWindowLongClick, infoWindow, infoContent,
            composer, changed or 1, changed1, defaults
        )
    }
}
