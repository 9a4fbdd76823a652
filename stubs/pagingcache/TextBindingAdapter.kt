// Stand-in for androidx.paging's CachedPagingDataKt under a shrunk name (pagingcache.TextBindingAdapter), in the
// form the report loader calls it: cachedIn keeps the paged data in the collector's scope.
package pagingcache

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

object TextBindingAdapter {
    @Suppress("UNCHECKED_CAST")
    fun cachedIn(flow: Flow<PagingData<*>?>, scope: CoroutineScope): Flow<PagingData<*>?> =
        (flow as Flow<PagingData<Any>>).cachedIn(scope)
}
