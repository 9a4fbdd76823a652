// Stand-in for the shrunk class that merges androidx.compose.ui.graphics's ColorKt (Color from ARGB,
// lerp, toArgb), AndroidPath (Path()), AndroidPaint (Paint()), TransformOriginKt (TransformOrigin) and AndroidBlendMode
// (toPorterDuffMode). Colours and transform origins are their packed Long values, as decompiled
// callers hold them.
package androidx.compose.ui.graphics

import android.graphics.PorterDuff

object a_2 {
    private fun colorOf(v: Any?): Color = when (v) {
        is Color -> v
        is Long -> Color(v.toULong())
        else -> Color.Unspecified
    }

    /** Color(argb: Long), packed. */
    @JvmStatic fun c(argb: Long): Long = Color(argb).value.toLong()

    /** Color(argb: Int), packed. */
    @JvmStatic fun b(argb: Int): Long = Color(argb).value.toLong()

    /** lerp(start, stop, fraction), packed. */
    @JvmStatic fun m(start: Any?, stop: Any?, fraction: Float): Long =
        androidx.compose.ui.graphics.lerp(colorOf(start), colorOf(stop), fraction).value.toLong()

    /** Color.toArgb() */
    @JvmStatic fun r(color: Any?): Int = colorOf(color).toArgb()

    /** Path() */
    @JvmStatic fun f(): Path = Path()

    /** TransformOrigin(pivotFractionX, pivotFractionY), packed. */
    @JvmStatic fun g(pivotFractionX: Float, pivotFractionY: Float): Long =
        (pivotFractionX.toRawBits().toLong() shl 32) or (pivotFractionY.toRawBits().toLong() and 0xFFFFFFFFL)

    /** The PorterDuff mode of a BlendMode value. */
    @JvmStatic fun t(blendMode: Int): PorterDuff.Mode = when (blendMode) {
        0 -> PorterDuff.Mode.CLEAR
        1 -> PorterDuff.Mode.SRC
        2 -> PorterDuff.Mode.DST
        3 -> PorterDuff.Mode.SRC_OVER
        4 -> PorterDuff.Mode.DST_OVER
        5 -> PorterDuff.Mode.SRC_IN
        6 -> PorterDuff.Mode.DST_IN
        7 -> PorterDuff.Mode.SRC_OUT
        8 -> PorterDuff.Mode.DST_OUT
        9 -> PorterDuff.Mode.SRC_ATOP
        10 -> PorterDuff.Mode.DST_ATOP
        11 -> PorterDuff.Mode.XOR
        12 -> PorterDuff.Mode.ADD
        14 -> PorterDuff.Mode.SCREEN
        15 -> PorterDuff.Mode.OVERLAY
        16 -> PorterDuff.Mode.DARKEN
        17 -> PorterDuff.Mode.LIGHTEN
        13 -> PorterDuff.Mode.MULTIPLY
        else -> PorterDuff.Mode.SRC_OVER
    }

    /** Paint() */
    @JvmStatic fun e(): Paint = Paint()
}
