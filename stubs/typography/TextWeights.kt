// Stands for FontWeight's constants under the name the tonnage bid content gives them: its emphasized weight is
// SemiBold, as the vehicle bid's amount (g2.d0_2.t).
package typography

import androidx.compose.ui.text.font.FontWeight

object TextWeights {
    @JvmField val emphasized: FontWeight = FontWeight.SemiBold
}
