/*
 * Lays out a tab label in a Box: selected tabs show white header text and unselected ones light
 * gray styled text, both built from d2(tabIndex).
 */
package app.injection

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.facebook.imagepipeline.nativecode.d2
import com.brisaza.common.R
import app.ledger.ui.HeaderText
import app.ledger.ui.showStyledText
import z0.a_2

class TabContent(private val selected: Boolean, private val tabIndex: Int, private val padding: Dp, private val variant: Int) {
    @Composable
    fun getage(): Unit {
        // The first variant adds a small vertical padding around the tab label
        val boxModifier = if (variant == 0) d_2.r(Modifier, null, 3).padding(vertical = 4.dp) else d_2.r(Modifier, null, 3)
        // Labels get the caller's horizontal padding and a fixed 6.dp vertical padding, so a
        // variant 0 tab has an extra 4.dp above and below.
        Box(modifier = boxModifier, contentAlignment = a_2.l) {
            // Both branches compute the same text; only the composable and the colour resource
            // differ.
            if (selected) {
                val text = d2(tabIndex)
                HeaderText(text = text, modifier = Modifier.align(a_2.p).padding(horizontal = padding, vertical = 6.dp), colorRes = R.color.white)
            } else {
                val text = d2(tabIndex)
                showStyledText(color = R.color.light_gray_text_color, modifier = Modifier.align(a_2.p).padding(horizontal = padding, vertical = 6.dp), text = text)
            }
        }
    }
}
