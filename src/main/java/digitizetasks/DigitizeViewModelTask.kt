package digitizetasks

import com.brisaza.digitize.viewmodel.DigitizeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The digitize screen's loading task as the location handler launches it: the goods types and the cities again. */
class DigitizeViewModelTask(
    private val viewModel: DigitizeViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadInitialData()
}
