package typography

import androidx.compose.ui.text.font.FontWeight

/** The font weights the decompiled rows name (app.ui5.VisibleItemContent's label). */
object FontWeights {
    @JvmField val labelWeight: FontWeight = FontWeight.Medium
}
