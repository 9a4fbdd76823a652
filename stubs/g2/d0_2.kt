// Stand-in for androidx.compose.ui.text.font.FontWeight's companion constants under their shrunk names:
// o Thin, q Light, r Normal, s Medium, t SemiBold, u Bold.
package g2

import androidx.compose.ui.text.font.FontWeight

class d0_2 private constructor() {
    companion object {
        @JvmField val o: FontWeight = FontWeight.Thin
        @JvmField val q: FontWeight = FontWeight.Light
        @JvmField val r: FontWeight = FontWeight.Normal
        @JvmField val s: FontWeight = FontWeight.Medium
        @JvmField val t: FontWeight = FontWeight.SemiBold
        @JvmField val u: FontWeight = FontWeight.Bold
    }
}
