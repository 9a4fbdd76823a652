// Stand-in for androidx.paging.compose's LazyPagingItemsKt and its list helper (shrunk y4.h_2): a is
// collectAsLazyPagingItems, b adds one list item for each paged item (with its key, when key is given).
package y4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
object h_2 {
    @JvmStatic
    fun a(flow: Flow<*>, composer: Composer): d_2 {
        var items: LazyPagingItems<Any>? = null
        val ui: @Composable () -> Unit = { items = (flow as Flow<PagingData<Any>>).collectAsLazyPagingItems() }
        (ui as (Composer, Int) -> Unit).invoke(composer, 0)
        return d_2(items!!)
    }

    @JvmStatic
    fun b(scope: LazyListScope, items: d_2, key: Function1<*, *>?, itemContent: Any) {
        val paged = items.items as LazyPagingItems<Any>
        val content = itemContent as @Composable LazyItemScope.(Any?) -> Unit
        scope.items(
            count = paged.itemCount,
            key = if (key == null) null else paged.itemKey(key as (Any) -> Any),
        ) { index -> content(paged[index]) }
    }
}
