/*
 * Refetches the stored user's details by phone number through the onboarding repository and saves
 * the returned user model when the request succeeds.
 */
package hometasks

import com.brisaza.base.Resource
import com.brisaza.network.model.BaseResponse
import com.brisaza.preferences.auth.UserModel
import onboarding2.fetchUserDetails
import com.brisaza.trucker.dashboard.home.viewmodel.HomeViewModel

suspend fun syncPhoneVerificationTask(viewModel: HomeViewModel) {
        val user = viewModel.getUserModel() ?: return
        val phoneNumber = user.phoneNumber
        // The !! throws a NullPointerException when onBoardingRepository is null.
        val state = viewModel.onBoardingRepository!!.requestExecutor.execute {
                viewModel.onBoardingRepository.fetchUserDetails(phoneNumber) as BaseResponse<UserModel>
            }
        // Any other resource leaves the saved user unchanged.
        if (state is Resource.Success<UserModel>) {
            viewModel.preferenceManager.saveUser(state.data)
        }
    }
