package app.adda.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import kotlin.jvm.internal.Lambda

/**
 * Stores the x position of the given layout coordinates within the root, plus a fixed offset,
 * in a position state. All variants do the same.
 */
class CoordinateOffsetUpdater(
    private val offset: Float,
    private val positionState: MutableState<Float>,
    private val variant: Int,
) : Lambda<Unit>(1), (LayoutCoordinates) -> Unit {

    /**
     * The result is in root pixels, so x 120 with offset 16 stores 136. Every variant stores the
     * same value.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        when (variant) {
            0, 1 -> positionState.value = coordinates.positionInRoot().x + offset
            2 -> positionState.value = coordinates.positionInRoot().x + offset
            else -> positionState.value = coordinates.positionInRoot().x + offset
        }
    }
}
