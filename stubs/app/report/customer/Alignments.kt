// Stands for androidx.compose.ui.Alignment's fixed alignments under the renamed class the decompiled contents read.
package app.report.customer

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerVertical: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val COLUMN_START: Alignment.Horizontal = Alignment.Start
    @JvmField val BOX_TOP_START: Alignment = Alignment.TopStart
    @JvmField val ROW_VERTICAL: Alignment.Vertical = Alignment.CenterVertically
    // The vehicle card's row, box and column alignments.
    @JvmField val vertical: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val box: Alignment = Alignment.Center
    @JvmField val horizontal: Alignment.Horizontal = Alignment.Start
}
