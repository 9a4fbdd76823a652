/*
 * Fetches the recommended rate for the selected id and posts it as the filter event. With a null
 * id nothing is fetched, and the event keeps its value.
 */
package adda

import api.FetchRecommendedRateJob
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel

class UpdateSelectedCoroutine(
    private val viewModel: AddaViewModel,
    private val selectedIdArg: Int?,
) {
    suspend fun invoke() {
        if (selectedIdArg != null) {
            viewModel.filterEvent.value = viewModel.repository.apiExecutor.execute(
                FetchRecommendedRateJob(viewModel.repository, selectedIdArg),
            )
        }
    }
}
