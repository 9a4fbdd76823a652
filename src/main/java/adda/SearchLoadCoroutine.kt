package adda

import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SearchLoadCoroutine(
    private val viewModel: AddaViewModel,
    private val selectedId: Int?,
    private val originFilters: List<String>,
    private val destinationFilters: List<String>,
    private val equipmentFilters: List<String>,
    private val weightFilters: List<String>,
    private val dateFilters: List<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each user value rebuilds the request with the same filters. collectLatest cancels
        // the previous loader when the next user value arrives.
        viewModel.preferenceManager.userModelPreference.collectLatest { user ->
            SearchFilterLoader(
                viewModel,
                selectedId,
                originFilters,
                destinationFilters,
                equipmentFilters,
                weightFilters,
                dateFilters,
                scope,
            ).invoke(user)
        }
    }
}
