package hometasks

import com.brisaza.base.Loading
import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel
import org.jsoup.parser.b_2

suspend fun loadOrderTask(viewModel: HomeViewModel) {
        // Returns before touching the loading state when no user is stored, because fetchDocuments
        // needs its id.
        val user = viewModel.getUserModel() ?: return
        viewModel.loadingState.i(Loading(loading = true))
        viewModel.dialogEvent.h(
            viewModel.userRepository.devicesStore.execute { fetchDocuments(user.id) })
        b_2.D(null, false, 1, null, viewModel.loadingState)
    }
