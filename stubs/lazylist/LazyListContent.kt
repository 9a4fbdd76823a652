// Stands for androidx.compose.foundation.lazy.LazyListIntervalContent (internal in Compose foundation) as
// UiUtils reads it: the list's added items (intervals) and the indexes of its sticky headers.
package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import compose.ComposableBlock

abstract class LazyListContent : androidx.compose.foundation.lazy.LazyListScope {
    var headerIndexes: ArrayList<Int>? = null
    val intervals = ArrayList<Any?>()

    fun item(key: Any?, contentType: Any?, content: ComposableBlock) {
        intervals.add(key)
        val itemContent: @Composable LazyItemScope.() -> Unit = { content() }
        item(key, contentType, itemContent)
    }

    fun items(count: Int, key: ((Int) -> Any)?, contentType: Any?, content: ComposableBlock) {
        repeat(count) { intervals.add(key?.invoke(it)) }
        val itemContent: @Composable LazyItemScope.(Int) -> Unit = { content() }
        items(count, key, { contentType }, itemContent)
    }
}
