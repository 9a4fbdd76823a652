package app.adda.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Lambda

/**
 * The tonne amount field's positioned callback: on each layout change it sets the flag state to whether the
 * field has a place on screen (attached and laid out). The callers key it on [spacing]; kinds 0 (placing a bid)
 * and 3 (editing one) do the same.
 */
class LayoutChangeCallback(
    private val spacing: Float,
    private val state: MutableState<Boolean>,
    private val kind: Int,
) : Lambda<Unit>(1), (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        state.value = coordinates.isAttached
    }
}
