/*
 * Forwards every ScrollableState member to delegate except canScrollBackward and canScrollForward,
 * which read Boolean values built from ScrollRangeLambda types 0 and 1 over tracker.
 */
package app.compose.wrappers
import androidx.compose.foundation.gestures.ScrollableState

class ScrollStateWrapper(
    val delegate: ScrollableState,
    tracker: ScrollOffsetTracker
) : ScrollableState by delegate {

    val forwardState = kotlin.jvm.internal.l_2.q<Boolean>(ScrollRangeLambda(tracker, 1))
    val backwardState = kotlin.jvm.internal.l_2.q<Boolean>(ScrollRangeLambda(tracker, 0))

    override val canScrollBackward: Boolean get() = backwardState.value as Boolean

    override val canScrollForward: Boolean get() = forwardState.value as Boolean
}
