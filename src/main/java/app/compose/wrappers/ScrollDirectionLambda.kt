/*
 * Turns a ScrollOffsetTracker into a two-element list of its current offset and whether its
 * orientation is Vertical, ignoring scope; INSTANCE is the shared arity-2 object.
 */
package app.compose.wrappers

import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.gestures.Orientation

class ScrollDirectionLambda(arity: Int) : Lambda<Any>(arity), (w0.d_2, ScrollOffsetTracker) -> Any {

    // Saves the scroll offset and whether the orientation is vertical
    override fun invoke(scope: w0.d_2, tracker: ScrollOffsetTracker): Any {
        return listOf(tracker.offset.floatValue, tracker.orientation.value == Orientation.Vertical)
    }

    companion object {
        @JvmField
        val INSTANCE = ScrollDirectionLambda(2)
    }
}
