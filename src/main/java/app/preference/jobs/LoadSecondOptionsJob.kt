/*
 * Requests the second options through the repository's requestHandler and hands the result to
 * navigationEvents. b_2.D is called on loadingState with true before the request and with false
 * after the result is delivered. LoadSecondOptionsJob lets a scope launch this function directly.
 */
package app.preference.jobs

import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.jsoup.parser.b_2
import trucker.preference.fetch.FetchSecondOptionsCall

suspend fun loadSecondOptions(viewModel: PreferenceViewModel) {

    b_2.D(null, true, 1, null, viewModel.loadingState)

    // Unlike the first-options call, no number follows the repository here.
    val result = viewModel.repository.requestHandler.call(
        FetchSecondOptionsCall(viewModel.repository)
    )

    viewModel.navigationEvents.h(result)

    b_2.D(null, false, 1, null, viewModel.loadingState)
}

/** The job as the screen launches it in the view model's scope; the continuation is unused. */
class LoadSecondOptionsJob(val viewModel: PreferenceViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadSecondOptions(viewModel)
}
