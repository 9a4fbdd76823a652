/*
 * Feeds one pointer change into a velocity tracker through the library's addPointerInputChange
 * extension.
 */
package app.ui.tracking

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.addPointerInputChange

object TrackingUtils {
    fun add(tracker: PainterHost, change: PointerInputChange) = tracker.addPointerInputChange(change)
}
