/*
 * Handles the guest sign-in result delivered to the onboarding fragment. On success it passes the
 * device preferences with the guest user id, a combined auth string and the refresh token to
 * b_2.a2, saves the session on the view model's scope, then opens onboarding. Errors either clear
 * the guest session and reopen onboarding, or hide loading and show the error message.
 */
package onboarding

import androidx.lifecycle.viewModelScope
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.auth.model.GuestUserAuthModel
import com.brisaza.base.ErrorResponse
import com.brisaza.base.Resource
import com.brisaza.onboarding.views.OnBoardingFragment
import errors.ErrorMessages
import kotlinx.coroutines.launch

class OnBoardingResultLambda(
    private val fragment: OnBoardingFragment,
) : Function1<Any, Unit> {

    override operator fun invoke(resource: Any) {
        // Unchecked cast: input that is not a Resource throws ClassCastException, and Resource
        // states other than Success or ResourceError do nothing.
        val res = resource as Resource<*>
        if (res is Resource.Success) {
            val onBoardingViewModel = fragment.viewModel
            val authModel = res.data as GuestUserAuthModel
            val userId = authModel.userId.toString()
            val devicesPreferences = onBoardingViewModel.devicesPreferences
            b_2.a2(devicesPreferences.preferences, "GUEST_USER_ID", userId)
            // Joins type and token with one space, so type Bearer and token abc give "Bearer abc".
            val authToken = "${authModel.auth.type} ${authModel.auth.token}"
            b_2.a2(devicesPreferences.preferences, "GUEST_AUTH_TOKEN", authToken)
            val refreshToken = authModel.auth.refreshToken
            b_2.a2(devicesPreferences.preferences, "GUEST_REFRESH_TOKEN", refreshToken)
            // The save runs asynchronously, so openOnBoarding below may run before it completes.
            onBoardingViewModel.viewModelScope.launch {
                onBoardingViewModel.saveGuestSession(authModel)
            }
            openOnBoarding()
        } else if (res is Resource.ResourceError) {
            // Non-generic ResourceError subtypes, and generic ones with a null error, take the
            // same hide-and-show path as non-GEN-004 codes.
            val genericError = res as? Resource.ResourceError.GenericError
            if (genericError != null) {
                val error: ErrorResponse? = genericError.error

                if (error != null) {
                    // Only GEN-004 clears the guest session and reopens onboarding; other error
                    // codes hide loading and show the error message.
                    if (error.code == "GEN-004") {
                        val onBoardingViewModel = fragment.viewModel
                        onBoardingViewModel.viewModelScope.launch {
                            onBoardingViewModel.clearGuestSession()
                        }
                        openOnBoarding()
                    } else {
                        fragment.hideLoading()
                        ErrorMessages.show(fragment.requireContext(), res)
                    }
                } else {
                    fragment.hideLoading()
                    val context = fragment.requireContext()
                    ErrorMessages.show(context, res)
                }
            } else {
                fragment.hideLoading()
                val context = fragment.requireContext()
                ErrorMessages.show(context, res)
            }
        }
    }

    private fun openOnBoarding() {
        fragment.navigationRouter.openOnBoarding(null)
    }
}
