// Stand-in for androidx.paging's CachedPagingDataKt under a shrunk name (app.binding.TextBindingAdapter): shareInScope is
// cachedIn, which keeps the paged data in the collector's scope.
package app.binding

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

object TextBindingAdapter {
    @JvmStatic
    fun <T : Any> shareInScope(flow: Flow<PagingData<T>>, scope: CoroutineScope): Flow<PagingData<T>> = flow.cachedIn(scope)
}
