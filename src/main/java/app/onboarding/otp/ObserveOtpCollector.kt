package app.onboarding.otp

import com.brisaza.onboarding.otp.OtpViewModel
import com.brisaza.preferences.auth.UserModel

/**
 * Takes each stored user into the OTP view model: a saved user's phone number becomes the number
 * the OTP requests go to; no user leaves the number as it is.
 */
class ObserveOtpCollector(
    private val viewModel: OtpViewModel
) : suspend (UserModel?) -> Unit {
    override suspend fun invoke(user: UserModel?) {
        if (user != null) viewModel.phoneNumber = user.phoneNumber
    }
}
