/*
 * Acts as grid content or as an index lookup, chosen by kind. Kind 5, set by the secondary
 * constructor, passes items.size and a GridItemContent over the same items and renderer to
 * a0.h_2.c. Any other kind reads its argument as an index and returns the rendered item.
 */
package app.ledger.ui6

import gridcontent.GridItemContent
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.grid.LazyGridScope

class IndexedItemRenderer(
    val kind: Int,
    val items: List<Any?>,
    val renderer: (Any?) -> Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    constructor(items: ArrayList<Any?>, renderer: (Any?) -> Any?) : this(5, items, renderer)

    /**
     * An index outside 0 until items.size throws IndexOutOfBoundsException.
     */
    fun renderItem(index: Int): Any? = renderer(items[index])

    override fun invoke(item: Any?): Any? =
        when (kind) {
            // Grid content: one cell per list item
            5 -> {
                val c = item as LazyGridScope
                val e = GridItemContent(2, items, renderer)
                a0.h_2.c(c, items.size, null, v0.d_2(e, true, -470468758), 14)
                Unit
            }
            else -> renderItem((item as Number).toInt())
        }
}
