/*
 * Holds a scroll offset in Compose state and keeps it in step with the bounds of a tracked
 * element. updateBounds records the viewport span as the parent's end minus its start. It shifts
 * the offset when the element's top-left corner moves, then clamps the offset to between zero and
 * that span. maximum exposes the same span. lastRect remembers the bounds used for the last shift,
 * so a call with the same position only re-clamps.
 */
package app.compose.wrappers

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import com.facebook.imagepipeline.nativecode.b_2
import androidx.compose.foundation.gestures.Orientation

class ScrollOffsetTracker(
    initialScrollOrientation: Orientation,
    initialOffset: Float
) {
    val offset: MutableFloatState = mutableFloatStateOf(initialOffset)
    val viewportSize: MutableFloatState = mutableFloatStateOf(0f)
    /**
     * Starts as Rect.Zero, so the first call shifts the offset unless the bounds start at the
     * origin.
     */
    var lastRect: Rect = Rect.Zero
    var size: Long = b2.g0_2.b
    @Suppress("UNCHECKED_CAST")
    val orientation: MutableState<Orientation> = mutableStateOf(
        value = initialScrollOrientation,
        policy = n0.o3_2.a
    ) as MutableState<Orientation>

    /** The farthest the offset may go: the viewport's span, as updateBounds keeps it. */
    val maximum: MutableFloatState get() = viewportSize

    fun updateBounds(
        scrollOrientation: Orientation,
        boundsRect: Rect,
        parentStart: Int,
        parentEnd: Int
    ) {
        val newViewportSize = (parentEnd - parentStart).toFloat()
        viewportSize.floatValue = newViewportSize
        val viewportOffset = offset.floatValue

        // Shift the offset so the changed bounds stay within the visible range
        if (boundsRect.left != lastRect.left || boundsRect.top != lastRect.top) {
            val isVertical = scrollOrientation == Orientation.Vertical
            val currentViewStart = if (isVertical) boundsRect.top else boundsRect.left
            val currentViewEnd = if (isVertical) boundsRect.bottom else boundsRect.right

            // This is the viewport's start in content coordinates: the current offset plus the
            // parent's start.
            val effectiveStart = viewportOffset + parentStart
            val isContentBelowViewport = currentViewEnd > effectiveStart
            val isWideContentCoveringTop = currentViewStart < viewportOffset &&
                    currentViewEnd - currentViewStart > parentStart

            // For example, with offset 100, parentStart 20 and a vertical view from 50 to 150, the
            // end 150 lies past 120. The offset therefore grows by 30 to 130 before clamping.
            val alignment = when {
                isContentBelowViewport || isWideContentCoveringTop -> currentViewEnd - effectiveStart
                // This case is reached only when the view ends at or before the effective start.
                // The difference is negative, so the offset moves back to the view's start.
                currentViewStart < viewportOffset &&
                        currentViewEnd - currentViewStart <= parentStart -> currentViewStart - viewportOffset
                else -> 0f
            }

            offset.floatValue += alignment
            lastRect = boundsRect
        }
        // Clamping runs on every call, so a shrinking viewport also pulls the offset back; for
        // example, offset 130 with a span of 80 becomes 80.
        offset.floatValue = offset.floatValue.coerceIn(0f, newViewportSize)
    }

    companion object {
        val saver = b_2.U1(ScrollDirectionLambda.INSTANCE, ScrollerRestoreLambda.instance)
    }
}
