// Stand-in for the material Card as decompiled callers call it (components.ComposerUtils.ContentCard, composer by hand).
package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object ComposerUtils {
    /** A material Card around [content]; the shape, colours, border and elevation keep the Card's defaults. */
    @Suppress("UNUSED_PARAMETER")
    fun ContentCard(
        modifier: Modifier, shape: Shape?, backgroundColor: Long, contentColor: Long, border: BorderStroke?,
        elevation: Float, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) {
        val card: @Composable () -> Unit = { Card(modifier = modifier, border = border) { content(androidx.compose.runtime.currentComposer, 0) } }
        @Suppress("UNCHECKED_CAST")
        (card as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
