package sharing

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Pages shared in a scope, which customerDetailFlowObserver collects.
/** The pages of [flow] cached in a scope, so that collecting again does not load them again. */
class CollectingFlow<T : Any>(val flow: Flow<PagingData<T>>)

/** Caches the pages in [scope]. */
fun <T : Any> Flow<PagingData<T>>.collectingFlow(scope: CoroutineScope) = CollectingFlow(cachedIn(scope))
