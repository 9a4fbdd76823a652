/*
 * Reacts to an OTP resend result: success shows a toast, logs an analytics event, hides the resend
 * control and starts a countdown, while an error is shown through the fragment's notifier.
 */
package app.onboarding.otp

import android.os.CountDownTimer
import android.view.View
import app.common.showToast
import app.otp.compose.FragmentCountDownTimer
import com.brisaza.base.Resource
import com.brisaza.onboarding.R
import com.brisaza.onboarding.otp.OtpVerificationFragment
import java.util.concurrent.TimeUnit

class OtpResendObserver(
    private val fragment: OtpVerificationFragment
) : (Resource<*>) -> Unit {

    override fun invoke(result: Resource<*>) {
        // Results that are neither Success nor ResourceError, such as loading states, are ignored.
        if (result is Resource.Success) {

            // 1️⃣ Toast
            showToast(R.string.otp_details, fragment.requireContext())

            // 2️⃣ Analytics
            fragment.viewModel.analytics.logEvent("OTP_Resend", null)

            // 3️⃣ Hide resend UI
            fragment.binding
                .otpResend.visibility = View.GONE

            // 4️⃣ Start countdown
            val timer: CountDownTimer = FragmentCountDownTimer(
                fragment,
                TimeUnit.MINUTES.toMillis(1),
                TimeUnit.SECONDS.toMillis(1),
                1
            )
            // The timer runs for one minute with one-second ticks, about sixty callbacks,
            // presumably bringing resend back afterwards.
            timer.start()

        } else if (result is Resource.ResourceError) {
            // Errors leave the resend control visible.
            fragment.errorNotifier.showError(
                fragment.requireContext(),
                result
            )
        }
    }
}
