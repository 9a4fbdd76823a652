// Stand-in for androidx.compose.material's Surface as the ledger's decompiled screens call it under this
// name: surface(modifier, shape, color, contentColor, border, elevation, content) with the composer, changed
// bits and default mask by hand; hands on to app.ui.p1_2.k (Surface).
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object HorizontalDividerLine {
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Any?, contentColor: Any?, border: BorderStroke?, elevation: Any,
        content: Function2<*, *, *>, composer: Any?, changed: Int, mask: Int,
    ) = p1_2.k(modifier, shape, color, contentColor, border, elevation, content, composer, changed, mask)
}
