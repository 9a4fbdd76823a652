/*
 * Draws the wrapped content first and then a rounded rectangle over it with the given brush. A
 * selected card gets a round rect covering the whole bounds. Otherwise the corner radius's x
 * decides the shape: either that round rect is clipped to a ring of strokeWidth around the edges,
 * or it is drawn at the stored Offset and Size with the stored DrawStyle.
 */
package app.compose.lambda

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.clipRect

class CardBorderDrawLambda(
    private val selected: Boolean,
    private val painter: Brush,
    private val sizeOffset: CornerRadius,
    private val threshold: Float,
    private val strokeWidth: Float,
    private val fillColor: Offset,
    private val borderColor: Size,
    private val shape: DrawStyle
) : (ContentDrawScope) -> Unit {
    override fun invoke(p1: ContentDrawScope) {
        val scope = p1
        scope.drawContent()
        if (selected) {
            scope.drawRoundRect(
                brush = painter, cornerRadius = sizeOffset
            )
        } else {
            // Only the horizontal radius is compared. For example, x = 4 with threshold 8 takes
            // the clipped ring path, while x = 8 falls through to the positioned draw.
            val width = sizeOffset.x
            if (width < threshold) {
                // Draw only outside the inner area, leaving the stroke ring
                scope.clipRect(
                    left = strokeWidth,
                    top = strokeWidth,
                    right = scope.size.width - strokeWidth,
                    bottom = scope.size.height - strokeWidth,
                    clipOp = ClipOp.Difference
                ) {
                    scope.drawRoundRect(
                        brush = painter, cornerRadius = sizeOffset
                    )
                }
            } else {
                scope.drawRoundRect(
                    brush = painter,
                    topLeft = fillColor,
                    size = borderColor,
                    cornerRadius = androidx.compose.foundation.a_2.p(threshold, sizeOffset),
                    style = shape
                )
            }
        }
    }
}
