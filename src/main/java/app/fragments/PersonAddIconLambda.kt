/*
 * Draws a white person-with-plus icon in Compose. The vector is built in code on the first call
 * and kept in the companion, so later compositions reuse the same ImageVector. instance gives
 * callers one shared object to invoke.
 */
package app.fragments

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.brisaza.core.R
import f1.s_2

class PersonAddIconLambda {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = personAddIcon(),
            contentDescription = "",
            modifier = Modifier,
            tint = colorResource(R.color.white)
        )
    }
    companion object {
        @JvmField val instance = PersonAddIconLambda()

        // Built on first use and reused afterwards
        private var personAdd: ImageVector? = null

        private fun personAddIcon(): ImageVector {
            personAdd?.let { return it }
            // The 24x24 viewport matches the 24dp size, so one path unit maps to one dp.
            val icon = ImageVector.Builder(
                name = "Sharp.PersonAdd",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
                autoMirror = false
            ).apply {
                path(fill = SolidColor(s_2.b)) {
                    // Head: starting at (15,12), four arcs of radius 4 trace a circle centred on
                    // (15,8).
                    moveTo(15f, 12f)
                    curveToRelative(2.21f, 0f, 4f, -1.79f, 4f, -4f)
                    reflectiveCurveToRelative(-1.79f, -4f, -4f, -4f)
                    reflectiveCurveToRelative(-4f, 1.79f, -4f, 4f)
                    reflectiveCurveToRelative(1.79f, 4f, 4f, 4f)
                    close()
                    // Plus sign: a vertical bar from x 4 to 6 and y 7 to 15 crossed by a
                    // horizontal bar from x 1 to 9 and y 10 to 12, centred on (5,11).
                    moveTo(6f, 10f)
                    lineTo(6f, 7f)
                    lineTo(4f, 7f)
                    verticalLineToRelative(3f)
                    lineTo(1f, 10f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(3f)
                    verticalLineToRelative(3f)
                    horizontalLineToRelative(2f)
                    verticalLineToRelative(-3f)
                    horizontalLineToRelative(3f)
                    verticalLineToRelative(-2f)
                    lineTo(6f, 10f)
                    close()
                    // Shoulders: a curve from (15,14) out to (7,18), down to y 20, across 16 units
                    // to x 23, up to y 18, then a mirrored curve back to (15,14).
                    moveTo(15f, 14f)
                    curveToRelative(-2.67f, 0f, -8f, 1.34f, -8f, 4f)
                    verticalLineToRelative(2f)
                    horizontalLineToRelative(16f)
                    verticalLineToRelative(-2f)
                    curveToRelative(0f, -2.66f, -5.33f, -4f, -8f, -4f)
                    close()
                }
            }.build()
            personAdd = icon
            return icon
        }
    }
}
