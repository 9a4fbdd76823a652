/*
 * Canvas draw callback: invoke forwards the DrawScope to drawCanvas, which calls drawRoundRect
 * with only the captured colour and style, leaving position and size at their defaults so it
 * covers the draw area.
 */
package banking.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

/**
 * Canvas content that draws a rounded rectangle in [color] with the given [style].
 */
internal class ColorCanvasDrawer(
    private val color: Color,
    private val style: DrawStyle,
    private val variant: Int,
) : Function1<DrawScope, Unit> {

    private fun drawCanvas(drawScope: DrawScope) {
        // Every variant makes the same call, so the output does not depend on variant.
        when(variant){
            0 -> {
                drawScope.drawRoundRect(color = color, style = style)
            }
            1 ->{
                drawScope.drawRoundRect(color = color, style = style)
            }
            else -> {
                drawScope.drawRoundRect(color = color, style = style)
            }
        }
    }

    override fun invoke(drawScope: DrawScope) {
        drawCanvas(drawScope)
    }
}
