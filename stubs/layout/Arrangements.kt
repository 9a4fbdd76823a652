// Stands for androidx.compose.foundation.layout.Arrangement (named layout.Arrangements by the decompiled
// code): its fixed arrangements and spacedBy.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    // The vehicle card's column and row arrangement: children from the top or start with no gap.
    @JvmField val standard: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(0.dp)

    @JvmStatic fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
}
