/*
 * Runs FetchDocumentsState for the current user's id through the devices store and hands the
 * result to dialogEvent.
 */
package hometasks

import com.brisaza.base.Loading
import app.home.FetchDocumentsState
import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel
import org.jsoup.parser.b_2

suspend fun loadOrderTask(viewModel: HomeViewModel) {
        // With no stored user it returns before loadingState is touched.
        val user = viewModel.getUserModel() ?: return
        viewModel.loadingState.value = Loading(isLoading = true)
        viewModel.dialogEvent.h(
            viewModel.userRepository.devicesStore.execute { FetchDocumentsState(viewModel.userRepository, user.id) })
        b_2.D(null, false, 1, null, viewModel.loadingState)
    }
