package taltarix.collector

import androidx.paging.Pager
import androidx.paging.PagingConfig
import binding.TextBindingAdapter
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import app.contacts.ContactsPagingSource
import app.digitize.LazyProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Pages the source built from flowFn in pages of 20 and passes the pages on to the
 * view model's contact list.
 */
class PagingLoadJob(
    private val flowFn: Any,
    private val viewModel: TaltaRixViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        // Pager calls the factory again for each new paging source, such as after an invalidation,
        // so flowFn must be able to build more than one.
        val outerFlow = Pager(PagingConfig(pageSize = 20), pagingSourceFactory = { LazyProvider(flowFn, 14)() as ContactsPagingSource }).flow
        val mapped = TextBindingAdapter.asCollectingFlow(outerFlow, scope)
        // Suspends until the paged flow ends or the scope is cancelled.
        mapped.flow.collect(StateCollector(viewModel, 0))
    }
}
