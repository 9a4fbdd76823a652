package app.onboarding.hilt

import app.preferences.PreferenceReadTask
import app.util.buildOtpMessage
import com.brisaza.onboarding.signin.view.EnterPinCodeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

// No-arg lambdas that close over the host fragment ([kind] selects the body): kind 0 reads the stored
// forgot-password OTP send time and requests a new OTP when none is stored or it is older than 60 s,
// otherwise opens the forgot-password screen; kind 1 resolves the phone number argument from the
// fragment's Bundle.
class FragmentLambda(private val fragment: EnterPinCodeFragment, private val kind: Int) : () -> Any {

    /**
     * Kind 0 returns Unit as soon as the coroutine is launched, before the stored time is read or
     * any OTP is sent.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            GlobalScope.launch(Dispatchers.Main) {
                val viewModel = fragment.viewModel
                val phone = fragment.viewModel.phoneNumber.value
                val preferences = viewModel.otpPreferences
                val key = "FP_OTP_TIME$phone"
                // The read runs on the IO dispatcher and defaults to 0L, so both null and 0 mean
                // no send time is stored for this phone.
                val lastOtpSentTime: Long? = withContext(Dispatchers.IO, PreferenceReadTask(preferences.preferences, 0L, key))
                when {
                    lastOtpSentTime == null || lastOtpSentTime == 0L -> fragment.viewModel.sendOtp(buildOtpMessage(fragment.phoneNumber, fragment.viewModel.otpParam ?: ""))
                    // toSeconds truncates: a send 60.9 s ago counts as 60 and still opens the
                    // screen. A clock set back makes the difference negative, which also opens it.
                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - lastOtpSentTime) > 60 -> fragment.viewModel.sendOtp(buildOtpMessage(fragment.phoneNumber, fragment.viewModel.otpParam ?: ""))
                    else -> fragment.navigateToForgotPassword()
                }
            }
            Unit
        }
        else -> fragment.arguments?.getString("PHONE_NUMBER") ?: ""
    }
}
