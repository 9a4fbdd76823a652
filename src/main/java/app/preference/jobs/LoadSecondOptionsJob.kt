package app.preference.jobs

import com.brisaza.trucker.dashboard.preference.viewmodel.PreferenceViewModel
import org.jsoup.parser.b_2
import trucker.preference.fetch.FetchSecondOptionsCall

/**
 * Same b_2.D bracketing as loadFirstOptions, but the result goes to navigationEvents.
 */
suspend fun loadSecondOptions(viewModel: PreferenceViewModel) {

    b_2.D(null, true, 1, null, viewModel.loadingState)

    val result = viewModel.repository.requestHandler.call(
        FetchSecondOptionsCall(viewModel.repository)
    )

    viewModel.navigationEvents.h(result)

    b_2.D(null, false, 1, null, viewModel.loadingState)
}
