// Stand-in for androidx.compose.ui.graphics.RectangleShapeKt under its shrunk name: a is RectangleShape.
package f1

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object k0 {
    @JvmField val a: Shape = RectangleShape
}
