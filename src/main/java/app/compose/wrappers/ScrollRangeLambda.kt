/*
 * Type 0 reports whether the tracker's offset is above zero, any other type whether it is below
 * maximum; offset 0 with maximum 120 gives false and true.
 */
package app.compose.wrappers

import kotlin.jvm.internal.Lambda

class ScrollRangeLambda(
    val tracker: ScrollOffsetTracker,
    val type: Int
) : Lambda<Boolean>(0), () -> Boolean {

    override fun invoke(): Boolean {
        return evaluate()
    }

    fun evaluate(): Boolean {
        return when (type) {
            0 -> tracker.offset.floatValue > 0.0f
            else -> tracker.offset.floatValue < tracker.maximum.floatValue
        }
    }
}
