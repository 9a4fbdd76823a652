// Stand-in for ui's FontWeight under the name the vehicle card uses: strong is the registration line's weight.
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val strong: FontWeight = FontWeight.Bold
}
