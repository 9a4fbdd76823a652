/*
 * Records layout measurements into an OverlayState as a one-argument callback. invoke casts the
 * argument according to kind. Kinds 0, 2 and 4 treat it as an IntSize and store it through
 * updateOffset. Every other kind treats it as LayoutCoordinates and stores the result of o through
 * updateSize. A mismatched argument throws ClassCastException at the cast.
 */
package app.ui5

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

// Even kinds receive a size, odd kinds the layout coordinates of a target
class StateUpdater(
    val viewState: OverlayState,
    val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> updateOffset(arg as IntSize)
            1 -> updateSize(arg as LayoutCoordinates)
            2 -> updateOffset(arg as IntSize)
            3 -> updateSize(arg as LayoutCoordinates)
            4 -> updateOffset(arg as IntSize)
            else -> updateSize(arg as LayoutCoordinates)
        }
    }

    fun updateOffset(size: IntSize) {
        when (kind) {
            // Kind 4 and any unlisted kind land in thirdSize. In updateSize, kind 5 and above land
            // in thirdPosition.
            0 -> viewState.firstSize.value = size
            2 -> viewState.secondSize.value = size
            else -> viewState.thirdSize.value = size
        }
    }

    fun updateSize(coords: LayoutCoordinates) {
        val position = androidx.compose.ui.layout.a_2.o(coords)
        when (kind) {
            1 -> viewState.firstPosition.value = position
            3 -> viewState.secondPosition.value = position
            else -> viewState.thirdPosition.value = position
        }
    }
}
