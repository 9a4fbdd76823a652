package app.digitize2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The inside of the card that AnimatedContentLambda shows (kind 0 the
 * card alone, kind 1 below a spacer): one row per item, a tap on a row runs [content].
 */
class CardContentLambda(
    private val content: Function0<Unit>?,
    private val items: List<*>?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val rows: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                items.orEmpty().forEach { item ->
                    Text(item?.toString().orEmpty(), Modifier.fillMaxWidth().clickable { content?.invoke() }.padding(12.dp))
                }
            }
        }
        (rows as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
