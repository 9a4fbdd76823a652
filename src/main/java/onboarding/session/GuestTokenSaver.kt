package onboarding.session

import com.brisaza.onboarding.viewmodel.OnBoardingViewModel
import com.brisaza.preferences.auth.UserModel

/**
 * Class to save guest token.
 *
 * @param viewModel The OnBoardingViewModel instance.
 */
class GuestTokenSaver(private val viewModel: OnBoardingViewModel) {

    /**
     * Copies the stored guest tokens into the preference manager, sets the guest flag
     * and saves a user built from the stored guest id.
     */
    suspend operator fun invoke() {
        val preferenceManager = viewModel.preferenceManager
        val sharedPref = viewModel.devicesPreferences.getPreferences()
        // A missing key falls back to an empty token, which is still saved and replaces any
        // earlier token.
        val accessToken = sharedPref.getString("GUEST_AUTH_TOKEN", "") as String
        preferenceManager.saveAuthToken(accessToken)
        val getRefreshToken = sharedPref.getString("GUEST_REFRESH_TOKEN", "") as String
        preferenceManager.saveRefreshToken(getRefreshToken)
        preferenceManager.saveGuestWithGsonFactory(true)
        // This throws NumberFormatException for a null, blank or non-numeric guest id, after the
        // tokens and guest flag are already saved.
        val user = UserModel(id = Integer.parseInt(viewModel.devicesPreferences.getGuestUserId()))
        preferenceManager.saveUser(user)
    }
}
