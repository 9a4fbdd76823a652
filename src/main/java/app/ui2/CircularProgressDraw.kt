/*
 * Draws a switch-like indicator into a DrawScope in three layers: an outlined rounded rectangle
 * over the whole draw area, a filled rounded rectangle of fixed size at the top-left, and a circle
 * whose x position follows an animated progress value. The rectangle colors switch between active
 * and inactive based on the visible state. That state and progress are read on every draw, so
 * their changes show the next time the block runs.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class CircularProgressDraw(
    private val visibleState: MutableState<Boolean>,
    private val activeColor: Color,
    private val inactiveColor: Color,
    private val strokeWidth: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val trackColor: Color,
    private val trackWidth: Dp,
    private val progress: State<Float>,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // With no size or topLeft given, this outline spans the full DrawScope size.
            val initialColor = if (visibleState.value) activeColor else inactiveColor

            drawRoundRect(
                color = initialColor,
                cornerRadius = CornerRadius(10.dp.toPx(), 10.dp.toPx()),
                style = Stroke(width = strokeWidth.toPx()),
            )

            val progressColor = if (visibleState.value) activeColor else inactiveColor

            // offsetX becomes the width and offsetY the height, both converted to pixels, and with
            // no topLeft the rectangle starts at the origin.
            drawRoundRect(
                color = progressColor,
                size = Size(offsetX.toPx(), offsetY.toPx()),
                cornerRadius = CornerRadius(36.dp.toPx(), 36.dp.toPx()),
            )

            // The circle moves horizontally with the animated progress, vertically centered
            drawCircle(
                color = trackColor,
                radius = trackWidth.toPx(),
                center = Offset(progress.value, size.height / 2),
            )
        }
    }
}
