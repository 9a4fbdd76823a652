// Stands for the Modifier companion (the empty modifier) under the renamed class the decompiled contents read.
package app.report.customer

import androidx.compose.ui.Modifier

object BaseModifier {
    @JvmField val EMPTY: Modifier = Modifier
}
