// Stand-in for androidx.compose.foundation.layout.Arrangement (shrunk y.l_2): its arrangements a to g in the
// library's declaration order, a() for Start, and h() for spacedBy (the space is a Dp, or a dp value as a number).
package y

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object l_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    @JvmStatic
    fun a(): Arrangement.Horizontal = Arrangement.Start

    @JvmStatic
    fun h(space: Any): Arrangement.HorizontalOrVertical =
        Arrangement.spacedBy(if (space is Dp) space else Dp((space as Number).toFloat()))
}
