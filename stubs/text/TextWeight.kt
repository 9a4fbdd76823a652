// Stand-in for ui's FontWeight under the name the contact card uses: TITLE is the name line's weight.
package text

import androidx.compose.ui.text.font.FontWeight

object TextWeight {
    @JvmField val TITLE: FontWeight = FontWeight.SemiBold
}
