// Stand-in for androidx.compose.ui.Alignment's row default: rowAlignment is Row's vertical alignment, Top.
package composeui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.Top
}
