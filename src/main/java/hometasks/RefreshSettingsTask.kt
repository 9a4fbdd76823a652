/*
 * Runs FetchHomeData through the devices store without any user check and hands the result to
 * acceptTermsEvent, between b_2.D calls given true and false.
 */
package hometasks

import app.home.FetchHomeData
import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel
import org.jsoup.parser.b_2

suspend fun refreshSettingsTask(viewModel: HomeViewModel) {
        // Loading state is on while the request runs
        b_2.D(null, true, 1, null, viewModel.loadingState)
        viewModel.acceptTermsEvent.h(
            viewModel.userRepository.devicesStore.execute { FetchHomeData(viewModel.userRepository) })
        b_2.D(null, false, 1, null, viewModel.loadingState)
    }
