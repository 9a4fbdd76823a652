// Stand-in for paging-compose's former LazyListScope.items(LazyPagingItems, key, itemContent), which the served
// 3.4 dropped: one item per loaded or placeholder position, keyed by `key` where the item is loaded.
package androidx.paging.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

fun <T : Any> LazyListScope.items(
    items: LazyPagingItems<T>,
    key: ((T) -> Any)? = null,
    itemContent: @Composable LazyItemScope.(T?) -> Unit,
) = items(items.itemCount, if (key == null) null else items.itemKey(key)) { index -> itemContent(items[index]) }
