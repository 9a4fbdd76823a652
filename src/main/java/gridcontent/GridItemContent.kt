package gridcontent

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer

/**
 * One grid cell's content: the renderer maps the cell's item to what it shows, a composable
 * (Composer, Int) body that is drawn here; any other result draws nothing.
 */
class GridItemContent(
    private val kind: Int,
    private val items: List<Any?>,
    private val renderer: (Any?) -> Any?,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    /** Without a renderer each item is what its cell shows (app.ledger.compose.ListItemLambda's grid). */
    constructor(kind: Int, items: List<Any?>) : this(kind, items, { it })

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        val content = renderer(items[index])
        if (content is Function2<*, *, *>) (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
