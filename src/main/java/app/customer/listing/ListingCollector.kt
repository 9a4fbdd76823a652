/*
 * Starts collecting the listing state when run as a suspend block. It launches a
 * ListingStateCollector for the fragment in the fragment's lifecycle scope.
 */
package app.customer.listing

import com.brisaza.customer.ui.view.main_screen.CustomerAndDemandAddaListingFragment
import coroutines.CoroutineUtils
import kotlinx.coroutines.CoroutineScope
import scopes.ScopeUtils as UiUtils

class ListingCollector(
    private val fragment: CustomerAndDemandAddaListingFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycleScope = UiUtils.lifecycleScopeOf(fragment)
        // The scope parameter is not used; the work runs in the fragment's lifecycle scope
        // instead.
        CoroutineUtils.runIn(lifecycleScope.m, ListingStateCollector(fragment, null))
    }
}
