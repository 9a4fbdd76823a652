@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stands for androidx.compose.ui.graphics.vector.ImageVector.Builder (shrunk j1.e_2), built the way
// decompiled code builds it: the constructor takes the packed tint colour, the blend mode's int and the
// default mask (bits 5 and 6: the tint colour and blend mode take the library's defaults); a adds a path
// filled with a brush, b builds the vector.
package j1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (defaults and 64 != 0) BlendMode.SrcIn else BlendMode(tintBlendMode),
        autoMirror,
    )

    /** build */
    fun b(): ImageVector = builder.build()

    companion object {
        /** addPath(pathData, pathFillType, fill = fill) */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(builder: e_2, pathData: List<*>, pathFillType: Int, fill: Brush?): ImageVector.Builder =
            builder.builder.addPath(pathData as List<PathNode>, PathFillType(pathFillType), fill = fill)
    }
}
