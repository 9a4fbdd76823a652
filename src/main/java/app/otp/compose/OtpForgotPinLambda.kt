/*
 * Serves two callbacks of OtpForgotPinFragment, chosen by kind: 0 resends the OTP and returns
 * Unit; any other value returns the PHONE_NUMBER argument, or an empty string when the arguments
 * or that key are missing.
 */
package app.otp.compose

import androidx.lifecycle.viewModelScope
import com.brisaza.forgotpassword.view.OtpForgotPinFragment
import app.analytics.AnalyticsLogger
import kotlinx.coroutines.launch
import app.forgotpassword.coroutines.SubmitCoroutine

class OtpForgotPinLambda(private val fragment: OtpForgotPinFragment, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val viewModel = fragment.getModel()
                // The submit runs in viewModelScope, so it outlives this call but is cancelled
                // when the view model is cleared.
                viewModel.viewModelScope.launch { SubmitCoroutine(viewModel)(this) }
                fragment.startResendTimer()
                fragment.stopSmsRetriever()
                fragment.startSmsRetriever()
                (fragment.getModel().analytics as AnalyticsLogger).logEvent("OTP_Resend", null)
                return Unit
            }
            else -> {
                return fragment.arguments?.getString("PHONE_NUMBER") ?: ""
            }
        }
    }
}
