// Stand-in for the shrunk class that merges androidx.compose.ui.draw's ScaleKt (scale), ClipKt (clip),
// AlphaKt (alpha) and DrawModifierKt (drawBehind).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope

object a_2 {
    /** scale(scaleX, scaleY) */
    @JvmStatic fun h(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier = modifier.scale(scaleX, scaleY)

    /** clip(shape) */
    @JvmStatic fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** alpha(alpha) */
    @JvmStatic fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** drawBehind(onDraw) */
    @JvmStatic fun f(modifier: Modifier, onDraw: DrawScope.() -> Unit): Modifier = modifier.drawBehind(onDraw)
}
