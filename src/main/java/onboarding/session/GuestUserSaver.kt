package onboarding.session

import com.brisaza.auth.model.GuestUserAuthModel
import com.brisaza.onboarding.viewmodel.OnBoardingViewModel
import com.brisaza.preferences.auth.UserModel

/**
 * Class to save guest user details.
 *
 * @param viewModel The ViewModel instance.
 * @param guestAuth The GuestUserAuthModel instance.
 */
class GuestUserSaver(private val viewModel: OnBoardingViewModel, private val guestAuth: GuestUserAuthModel) {
    /**
     * Invokes the saving of guest user details.
     *
     * It saves the authentication token, refresh token, guest flag
     * and user details using the preference manager.
     */
    suspend operator fun invoke() {
        val preferenceManager = viewModel.preferenceManager
        // Type and token are joined by one space, so type "Bearer" and token "abc" are saved as
        // "Bearer abc".
        preferenceManager.saveAuthToken("${guestAuth.auth.type} ${guestAuth.auth.token}")
        preferenceManager.saveRefreshToken(guestAuth.auth.refreshToken)
        preferenceManager.saveGuestWithGsonFactory(true)
        // The id comes from the auth response, not from the stored guest id.
        val user = UserModel(id = guestAuth.userId)
        preferenceManager.saveUser(user)
    }
}
