/*
 * Draws the label inside an image-action button: a Row holding an icon and a text, spaced 8sdp
 * apart and centered vertically. Variant 0 draws the remove look in red. Every other variant draws
 * the replace look in white. The companion keeps one shared instance of each look so callers can
 * reuse it.
 */
package app.di.fragments2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import com.intuit.sdp.R.dimen
import com.brisaza.common.R.color
import com.brisaza.ledgercommon.R.drawable
import com.brisaza.ledgercommon.R.string
import com.brisaza.common.R.dimen as commonDimen

/**
 * The variant only chooses a branch in Content. Any value other than 0 falls to the replace
 * layout, so replaceAction's 1 has no special meaning.
 */
class ImageActionContent(
    private val variant: Int
) {

    @Composable
    fun Content() {
        when (variant) {
            0 -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(dimen._8sdp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only this branch passes a tint to ShowIcon; the replace branch passes none.
                    ShowIcon(
                        iconRes = drawable.ic_not_interested,
                        tintColor = colorResource(color.red)
                    )
                    StringResourceText(
                        resId = string.remove,
                        textStyle = createTextStyle(
                            color = color.colorRed,
                            fontSize = commonDimen.normal_text
                        )
                    )
                }

            }
            else -> {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(dimen._8sdp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ShowIcon(
                        iconRes = drawable.ic_add_a_photo
                    )
                    StringResourceText(
                        resId = string.replace,
                        textStyle = createTextStyle(
                            color = color.white,
                            fontSize = commonDimen.normal_text
                        )
                    )
                }
            }
        }
    }

    companion object {
        @JvmField val removeAction = ImageActionContent(0)
        @JvmField val replaceAction = ImageActionContent(1)
    }
}
