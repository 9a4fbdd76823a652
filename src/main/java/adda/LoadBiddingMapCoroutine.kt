/*
 * Streams the stored bidding info into the view model's cache, collecting with kind 1 so that each
 * non-null map replaces the cache.
 */
package adda

import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadBiddingMapCoroutine(private val viewModel: AddaViewModel) : suspend (CoroutineScope) -> Unit {
    // The decompiled launch blocks' form: the continuation is always null.
    constructor(viewModel: AddaViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        // Suspends for as long as the preference flow keeps emitting.
        viewModel.preferenceManager.getBiddingInfoAsFlow()
            .collect(AddaPagingCollector(viewModel, 1))
    }
}
