/*
 * Graphics-layer block that shifts the layer by offsetState minus baseOffset and sets alpha and
 * scaleX to one shared value, which stays 1 unless fading is on and the drawer is not animating.
 */
package app.ui.forms

import androidx.compose.material.DrawerState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class AlphaLayerBlock(
    private val baseOffset: Int,
    private val fadeEnabled: Boolean,
    private val drawerState: DrawerState,
    private val range: Float,
    private val offsetState: State<Float>,
) : Function1<GraphicsLayerScope, Unit> {

    override fun invoke(scope: GraphicsLayerScope) {
        val current = offsetState.value - baseOffset
        scope.translationX = current
        var alpha = 1.0f
        if (fadeEnabled && !drawerState.isAnimationRunning) {
            // Range is floored at 1, so a zero or negative range divides by 1; for example, offset
            // 40 with range 0 gives fraction 40.
            val fraction = offsetState.value / range.coerceAtLeast(1.0f)
            alpha = u.c0_2.b.a(fraction).coerceIn(0.0f, 1.0f)
        }
        scope.alpha = alpha
        scope.scaleX = alpha
    }
}
