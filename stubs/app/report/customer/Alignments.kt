// Stands for androidx.compose.ui.Alignment's constants under the name the tonnage bid content gives them.
package app.report.customer

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerVertical: Alignment.Vertical = Alignment.CenterVertically
}
