package app.compose.wrappers

import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.gestures.Orientation

/** Restores a ScrollOffsetTracker from what ScrollDirectionLambda saved: the offset, then the vertical flag. */
class ScrollerRestoreLambda : Lambda<ScrollOffsetTracker>(1), (List<*>) -> ScrollOffsetTracker {
    override fun invoke(saved: List<*>): ScrollOffsetTracker =
        ScrollOffsetTracker(if (saved[1] as Boolean) Orientation.Vertical else Orientation.Horizontal, saved[0] as Float)

    companion object {
        @JvmField
        val instance = ScrollerRestoreLambda()
    }
}
