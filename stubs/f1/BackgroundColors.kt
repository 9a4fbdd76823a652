// Stand-in for the default shape of androidx.compose.foundation's Modifier.background (RectangleShape), as
// decompiled callers pass it by hand.
package f1

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object BackgroundColors {
    @JvmField val defaultShape: Shape = RectangleShape
}
