package app.adda.compose

import com.brisaza.trucker.dashboard.adda.view.AddaFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The block AddaFlowCollector runs in the board's lifecycle scope. It collects
 * the board's loading state, and when a load ends it clears the toolbar's loading flag.
 */
internal class AddaCollectBlock(private val fragment: AddaFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.addaViewModel.loadingStateFlow.collect { if (!it.isLoading) fragment.hideLoading() }
    }
}
