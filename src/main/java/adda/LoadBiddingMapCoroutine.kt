package adda

import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel

class LoadBiddingMapCoroutine(private val viewModel: AddaViewModel) {
    suspend fun invoke() {
        // Kind 1 makes each non-null emitted map replace viewModel.cache.
        viewModel.preferenceManager.getBiddingInfoAsFlow()
            .collect(AddaPagingCollector(viewModel, 1))
    }
}
