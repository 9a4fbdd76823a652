package app.adda.compose

import androidx.lifecycle.lifecycleScope
import com.brisaza.trucker.dashboard.adda.view.AddaFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The scope argument is ignored; collection always runs in the fragment's lifecycle scope.
 */
internal class AddaFlowCollector(
    private val fragment: AddaFragment
) : suspend (CoroutineScope) -> Unit {

    // Runs the collecting block in the fragment's lifecycle scope context.
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(fragment.lifecycleScope.coroutineContext, AddaCollectBlock(fragment))
    }
}
