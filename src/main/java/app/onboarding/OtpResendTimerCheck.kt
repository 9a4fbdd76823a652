/*
 * Decides whether to send a fresh OTP or reuse the last one. It reads the stored send time for the
 * confirmPinState value on the IO dispatcher. It requests an OTP when no time is stored or more
 * than 60 seconds have passed. Otherwise it navigates to the OTP screen.
 */
package app.onboarding

import com.brisaza.onboarding.signup.view.SignUpFragment
import java.util.concurrent.TimeUnit
import app.preferences.PreferenceReadTask
import phoneformat.toPhoneNumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SignUpFragment.OtpResendTimerCheck() {
    val time: Long? = withContext(Dispatchers.IO) {
        PreferenceReadTask(
            signUpViewModel.userSession.preferences,
            0L,
            "OTP_TIME" + signUpViewModel.confirmPinState.value
        )(this)
    }
    if (time == null || time == 0L) {
        signUpViewModel.requestOtp(signUpViewModel.confirmPinState.value.toPhoneNumber(signUpViewModel.userData))
    } else {
        val resendTime: Long = System.currentTimeMillis() - time
        val timer = TimeUnit.MILLISECONDS.toSeconds(resendTime)
        // For example, a time stored 65,000 ms ago gives 65 s and requests a new OTP, while
        // exactly 60 s still navigates.
        if (timer > 60) {
            signUpViewModel.requestOtp(signUpViewModel.confirmPinState.value.toPhoneNumber(signUpViewModel.userData))
        } else {
            navigateToOtp()
        }
    }
}
