// Stands for androidx.compose.ui.Alignment's fixed alignments under the renamed class the decompiled contents read.
package app.report.customer

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val start: Alignment.Horizontal = Alignment.Start
}
