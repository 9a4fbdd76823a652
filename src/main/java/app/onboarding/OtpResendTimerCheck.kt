package app.onboarding

import com.brisaza.onboarding.signup.view.SignUpFragment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SignUpFragment.OtpResendTimerCheck() {
    // The last OTP send time is stored under "OTP_TIME" plus confirmPinState; 0 means none is
    // stored.
    val time: Long? = withContext(Dispatchers.IO) {
        signUpViewModel.userSession.preferences.getLong(
            "OTP_TIME" + signUpViewModel.confirmPinState.value,
            0L
        )
    }
    if (time == null || time == 0L) {
        signUpViewModel.requestOtp(signUpViewModel.confirmPinState.value)
    } else {
        val resendTime: Long = System.currentTimeMillis() - time
        val timer = TimeUnit.MILLISECONDS.toSeconds(resendTime)
        // A new OTP is requested only after more than 60 seconds; sooner, the OTP screen opens
        // directly.
        if (timer > 60) {
            signUpViewModel.requestOtp(signUpViewModel.confirmPinState.value)
        } else {
            navigateToOtp()
        }
    }
}
