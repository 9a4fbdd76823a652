/*
 * Draws one icon from a drawable resource. The tint comes from a color resource when colorRes is
 * given, and otherwise from the ambient content color at the ambient content alpha. The variant is
 * matched as 0, 1 or any other value, and invoke simply delegates to renderText.
 */
package app.ui2

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

internal class LabelTextContent(
    private val iconRes: Int,
    private val colorRes: Int?,
    private val variant: Int,
) {
    @Composable
    internal fun renderText(composer: Composer, changed: Int) {
        when (variant) {
            // When colorRes is null the tint falls back to the ambient values. For example, with a
            // black content color and a content alpha of 0.6, the icon is drawn black at 60
            // percent opacity.
            0 -> Icon(
                painter = painterResource(iconRes),
                contentDescription = "",
                tint = colorRes?.let { colorResource(it) }
                    ?: LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
            )

            1 -> Icon(
                painter = painterResource(iconRes),
                contentDescription = "",
                tint = colorRes?.let { colorResource(it) }
                    ?: LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
            )

            else -> Icon(
                painter = painterResource(iconRes),
                contentDescription = "",
                tint = colorRes?.let { colorResource(it) }
                    ?: LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
            )
        }
    }

    /**
     * Has no logic of its own. Every call composes the icon again from the same resource ids.
     */
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        renderText(composer, changed)
    }
}
