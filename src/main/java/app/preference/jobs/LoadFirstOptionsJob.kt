/*
 * Requests the first options through the repository's requestHandler and hands the result to
 * successEvents. b_2.D is called on loadingState with true before the request and with false after
 * the result is delivered. LoadFirstOptionsJob lets a scope launch this function directly.
 */
package app.preference.jobs

import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.jsoup.parser.b_2
import trucker.preference.fetch.FetchFirstOptionsCall

suspend fun loadFirstOptions(viewModel: PreferenceViewModel) {

    b_2.D(null, true, 1, null, viewModel.loadingState)

    val result = viewModel.repository.requestHandler.call(
        FetchFirstOptionsCall(viewModel.repository, 1)
    )

    viewModel.successEvents.h(result)

    // Reached only when the request above returns without throwing.
    b_2.D(null, false, 1, null, viewModel.loadingState)
}

/** The job as the screen launches it in the view model's scope; the continuation is unused. */
class LoadFirstOptionsJob(val viewModel: PreferenceViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadFirstOptions(viewModel)
}
