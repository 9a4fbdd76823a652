package hometasks

import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel

suspend fun syncPhoneVerificationTask(viewModel: HomeViewModel) {
        val user = viewModel.getUserModel() ?: return
        val phoneNumber = user.phoneNumber
        val state = viewModel.onBoardingRepository.requestExecutor.execute {
                fetchUserDetails(phoneNumber)
            }
        // Only a Success result overwrites the saved user; any other result leaves it untouched.
        if (state is Resource.Success) {
            viewModel.preferenceManager.saveUser(state.data)
        }
    }
