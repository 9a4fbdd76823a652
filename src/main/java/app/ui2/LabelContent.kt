/*
 * Renders a text label whose layout is chosen by variant and whose color is chosen by
 * useWhiteText. Variant 0 calls a LedgerScreens label directly: TextLabel for white and StyledText
 * for black. Any other variant centers a TextLabel in a full-width Box with 16 dp vertical
 * padding. invoke only delegates to renderLabel.
 */
package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brisaza.common.R
import app.ledger.ui.LedgerScreens

internal class LabelContent(
    private val variant: Int,
    private val text: String,
    private val useWhiteText: Boolean,
) {
    @Composable
    internal fun renderLabel(composer: Composer, changed: Int) {
        when (variant) {
            // Variant 0 adds no wrapper or padding, and the color choice here also switches which
            // composable draws the text.
            0 -> if (useWhiteText) {
                LedgerScreens.TextLabel(
                    text = text,
                    textColor = R.color.white,
                )
            } else {
                LedgerScreens.StyledText(
                    text = text,
                    colorRes = R.color.black,
                )
            }

            else -> Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // Positional order is text, modifier, then color resource. In this branch
                // useWhiteText changes only the color, never the layout.
                LedgerScreens.TextLabel(
                    text,
                    Modifier.padding(vertical = 16.dp),
                    if (useWhiteText) R.color.white else R.color.black,
                )
            }
        }
    }

    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        renderLabel(composer, changed)
    }
}
