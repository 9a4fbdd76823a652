/*
 * Runs HasPin for the current user's phone number through the devices store and hands the result
 * to refreshEvent, returning at once when no user is stored.
 */
package hometasks

import com.brisaza.base.Loading
import app.home.HasPin
import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel
import org.jsoup.parser.b_2
import phoneformat.toPhoneNumber

suspend fun loadPhoneNumberTask(viewModel: HomeViewModel) {
        val user = viewModel.getUserModel() ?: return
        viewModel.loadingState.value = Loading(isLoading = true)
        // The raw stored number is converted using the view model's searchQuery before it reaches
        // HasPin.
        val phoneNumber = user.phoneNumber.toPhoneNumber(viewModel.searchQuery)
        viewModel.refreshEvent.h(viewModel.userRepository.devicesStore.execute {
                HasPin(viewModel.userRepository, phoneNumber)
            })
        b_2.D(null, false, 1, null, viewModel.loadingState)
    }
