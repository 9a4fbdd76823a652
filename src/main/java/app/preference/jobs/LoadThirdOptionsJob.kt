package app.preference.jobs

import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel
import org.jsoup.parser.b_2
import trucker.preference.fetch.FetchThirdOptionsCall

/**
 * Same b_2.D bracketing as loadFirstOptions, but the result goes to dialogEvents.
 */
suspend fun loadThirdOptions(viewModel: PreferenceViewModel) {

    b_2.D(null, true, 1, null, viewModel.loadingState)

    val result = viewModel.repository.requestHandler.call(
        FetchThirdOptionsCall(viewModel.repository)
    )

    viewModel.dialogEvents.h(result)

    b_2.D(null, false, 1, null, viewModel.loadingState)
}
