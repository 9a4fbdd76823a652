// Stand-in for androidx.paging's CachedPagingDataKt under another shrunk name (binding.TextBindingAdapter), in the
// form the TaltaRix collectors call it: asCollectingFlow keeps the paged data in the collector's scope (cachedIn),
// and its flow is what they collect.
package binding

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

object TextBindingAdapter {
    class CachedPages(val flow: Flow<PagingData<Any>>)

    @Suppress("UNCHECKED_CAST")
    fun asCollectingFlow(flow: Any?, scope: CoroutineScope) = CachedPages((flow as Flow<PagingData<Any>>).cachedIn(scope))
}
