package app.customer.listing

import androidx.lifecycle.LifecycleCoroutineScope
import com.brisaza.customer.ui.view.main_screen.CustomerAndDemandAddaListingFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block ListingCollector runs in the listing's lifecycle scope. It collects the
 * customers' loading state, and when a load ends it clears the toolbar's loading flag. The continuation argument is
 * the decompiled constructor's, always null.
 */
class ListingStateCollector(private val fragment: CustomerAndDemandAddaListingFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.customerDetailViewModel.loadingState.collect { if (!it.isLoading) fragment.hideLoading() }
    }
}

/** The shrunk name of the lifecycle scope's context that ListingCollector reads. */
internal val LifecycleCoroutineScope.m get() = coroutineContext
