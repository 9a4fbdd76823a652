// Stand-in for androidx.compose.ui.graphics.ReusableGraphicsLayerScope under its shrunk name (the scope a
// graphicsLayer block runs on; Compose keeps the class internal, so this names its public interface), with its setters under their shrunk names as decompiled callers use them
// (callers import them): a alpha, c/f/g rotation X/Y/Z, h/i scale X/Y, l shadow elevation, r transform
// origin (packed), s/u translation X/Y.
package f1

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

typealias m0_2 = androidx.compose.ui.graphics.GraphicsLayerScope

fun GraphicsLayerScope.a(alpha: Float) { this.alpha = alpha }
fun GraphicsLayerScope.c(rotationX: Float) { this.rotationX = rotationX }
fun GraphicsLayerScope.f(rotationY: Float) { this.rotationY = rotationY }
fun GraphicsLayerScope.g(rotationZ: Float) { this.rotationZ = rotationZ }
fun GraphicsLayerScope.h(scaleX: Float) { this.scaleX = scaleX }
fun GraphicsLayerScope.i(scaleY: Float) { this.scaleY = scaleY }
fun GraphicsLayerScope.l(shadowElevation: Float) { this.shadowElevation = shadowElevation }
fun GraphicsLayerScope.r(transformOrigin: Long) { this.transformOrigin =
    TransformOrigin(Float.fromBits((transformOrigin shr 32).toInt()), Float.fromBits(transformOrigin.toInt())) }
fun GraphicsLayerScope.s(translationX: Float) { this.translationX = translationX }
fun GraphicsLayerScope.u(translationY: Float) { this.translationY = translationY }
