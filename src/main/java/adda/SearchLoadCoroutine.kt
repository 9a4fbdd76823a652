package adda

import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import kotlinx.coroutines.CoroutineScope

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
        // Each user value rebuilds the request with the same filters. collect is sequential, so
        // the next user value is handled only after the previous loader returns.
        viewModel.preferenceManager.userModelPreference.collect { user ->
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
