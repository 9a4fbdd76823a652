package app.ledger.ui3

import app.util.buildOtpMessage
import com.brisaza.onboarding.signin.view.SignInFragment
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.TimeUnit

/**
 * Collects the stored country code for a number that has no PIN yet (kind 8): a forgot-PIN OTP is
 * requested for the number in that country's form unless one was sent ([otpTime], epoch ms) within the
 * last 60 s, in which case the forgot-PIN screen opens at once.
 */
class OtpTimeCollector(
    private val kind: Int,
    private val otpTime: Long,
    private val fragment: SignInFragment,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val model = fragment.viewModel
        if (otpTime == 0L || TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - otpTime) > 60) {
            model.sendOtp(buildOtpMessage(model.phoneNumber.value, value))
        } else {
            fragment.navigateToForgotPassword()
        }
    }
}
