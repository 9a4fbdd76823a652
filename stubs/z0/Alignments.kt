// Stand-in for androidx.compose.ui.Alignment.Companion under another shrunk name: the alignments its
// callers read.
package z0

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val bottomEnd: Alignment = Alignment.BottomEnd
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}
